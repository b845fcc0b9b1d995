/*
 * Converts PhoneChallengeRequestDto.WithPhoneNumber to and from a JSON object with four required
 * string keys: token, phone_number_prefix, phone_number and captcha_solution. fromJson fills one
 * nullable local per key as selectName matches it. After endObject it checks that each key was
 * present, then builds the object. toJson writes the four keys back in the same order, and both
 * directions share one String adapter. An unexpected null or a missing key throws an exception
 * from Util that names both the Kotlin property and the JSON key.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

/**
 * The type parameter is the nested WithPhoneNumber class, so fromJson returns and toJson accepts
 * only that class.
 */
class PhoneChallengeRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneChallengeRequestDto.WithPhoneNumber>() {
    /**
     * Indices follow this order: 0 is token, 1 is phone_number_prefix, 2 is phone_number, 3 is
     * captcha_solution.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "phone_number_prefix", "phone_number", "captcha_solution")

    /**
     * One String adapter serves all four fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
     * one wins. A JSON null for any key fails at once rather than waiting for the missing-key
     * checks.
     */
    override fun fromJson(reader: JsonReader): PhoneChallengeRequestDto.WithPhoneNumber {
        reader.beginObject()
        var token: String? = null
        var phoneNumberPrefix: String? = null
        var phoneNumber: String? = null
        var captchaSolution: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognized keys are consumed along with their values, so the reader is
                    // left positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Example: {"token":null} throws here with property token and key token,
                    // before any later key is read.
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }

                1 -> {
                    phoneNumberPrefix = stringAdapter.fromJson(reader)
                    if (phoneNumberPrefix == null) {
                        // Errors give the Kotlin property first and the JSON key second, for
                        // example phoneNumberPrefix and phone_number_prefix.
                        throw Util.unexpectedNull("phoneNumberPrefix", "phone_number_prefix", reader)
                    }
                }

                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                    }
                }

                3 -> {
                    captchaSolution = stringAdapter.fromJson(reader)
                    if (captchaSolution == null) {
                        throw Util.unexpectedNull("captchaSolution", "captcha_solution", reader)
                    }
                }
            }
        }
        reader.endObject()
        // All four fields are required. When several are missing, the first in this order decides
        // the error.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        if (phoneNumberPrefix == null) {
            throw Util.missingProperty("phoneNumberPrefix", "phone_number_prefix", reader)
        }
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phone_number", reader)
        }
        if (captchaSolution == null) {
            throw Util.missingProperty("captchaSolution", "captcha_solution", reader)
        }
        // By this point all four locals are non-null, so Kotlin smart-casts them to String for the
        // constructor.
        return PhoneChallengeRequestDto.WithPhoneNumber(
            token,
            phoneNumberPrefix,
            phoneNumber,
            captchaSolution
        )
    }

    /**
     * A null value throws because this adapter handles only non-null objects; wrapping it with
     * nullSafe() makes it write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: PhoneChallengeRequestDto.WithPhoneNumber?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the shared String adapter.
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

    /**
     * The label leaves out the nested class name and gives
     * GeneratedJsonAdapter(PhoneChallengeRequestDto).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("PhoneChallengeRequestDto")
        append(')')
    }
}
