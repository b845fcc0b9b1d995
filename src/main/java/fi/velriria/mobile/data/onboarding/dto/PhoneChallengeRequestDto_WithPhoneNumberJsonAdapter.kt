/*
 * Reads and writes PhoneChallengeRequestDto.WithPhoneNumber as a JSON object of four required
 * strings: token, phone_number_prefix, phone_number and captcha_solution. Parsing accepts the
 * fields in any order, stores them in locals, and checks that each is present only after the whole
 * object is consumed. Writing emits them in the listed order. The prefix and the number are kept
 * as separate strings and are neither joined nor checked here.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The adapter Moshi's code generation makes for PhoneChallengeRequestDto.WithPhoneNumber. */
class PhoneChallengeRequestDto_WithPhoneNumberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneChallengeRequestDto.WithPhoneNumber>() {

    /**
     * The indices 0 to 3 from selectName follow this order, so adding or moving a name requires
     * the when branches in fromJson to move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "phone_number_prefix", "phone_number", "captcha_solution")

    /**
     * One String adapter serves all four fields, since none of them carries a qualifier
     * annotation.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(${"PhoneChallengeRequestDto.WithPhoneNumber"})"

    override fun fromJson(reader: JsonReader): PhoneChallengeRequestDto.WithPhoneNumber {
        var token: String? = null
        var phoneNumberPrefix: String? = null
        var phoneNumber: String? = null
        var captchaSolution: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                // Each field gets its own error that names both the Kotlin property and the JSON
                // key, for example phoneNumberPrefix and phone_number_prefix.
                1 -> phoneNumberPrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumberPrefix", "phone_number_prefix", reader)
                2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                3 -> captchaSolution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captchaSolution", "captcha_solution", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order. If only token and phone_number arrive,
        // phone_number_prefix is the first check to fail, so the error names that field.
        return PhoneChallengeRequestDto.WithPhoneNumber(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                phoneNumberPrefix = phoneNumberPrefix ?: throw Util.missingProperty("phoneNumberPrefix", "phone_number_prefix", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
                captchaSolution = captchaSolution ?: throw Util.missingProperty("captchaSolution", "captcha_solution", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PhoneChallengeRequestDto.WithPhoneNumber?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("phone_number_prefix")
        stringAdapter.toJson(writer, value.phoneNumberPrefix)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("captcha_solution")
        stringAdapter.toJson(writer, value.captchaSolution)
        writer.endObject()
    }
}
