/*
 * Converts PhoneChallengeRequestDto.WithoutPhoneNumber to and from a JSON object with the single
 * required string token. Any other field in the input is skipped, and the output contains nothing
 * but token.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The adapter Moshi's code generation makes for PhoneChallengeRequestDto.WithoutPhoneNumber. */
class PhoneChallengeRequestDto_WithoutPhoneNumberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneChallengeRequestDto.WithoutPhoneNumber>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(${"PhoneChallengeRequestDto.WithoutPhoneNumber"})"

    override fun fromJson(reader: JsonReader): PhoneChallengeRequestDto.WithoutPhoneNumber {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An input of {"token": null} fails here. Inputs such as {} or {"other": 1} get
                // past the loop and then fail at construction with missingProperty.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    reader.skipName()
                    // skipValue must follow skipName so that the reader lands on the next name and
                    // not on the unknown field's value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneChallengeRequestDto.WithoutPhoneNumber(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PhoneChallengeRequestDto.WithoutPhoneNumber?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
