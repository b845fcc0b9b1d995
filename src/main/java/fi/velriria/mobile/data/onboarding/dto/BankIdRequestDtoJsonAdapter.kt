/*
 * Reads and writes BankIdRequestDto as a JSON object with a single required token key, using the
 * String adapter obtained from Moshi. fromJson ignores other keys and rejects a null or missing
 * token. toJson always emits exactly that one key.
 */
package fi.velriria.mobile.data.onboarding.dto

import kotlin.collections.emptySet

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

internal class BankIdRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankIdRequestDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): BankIdRequestDto {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If token appears twice, the later value overwrites the earlier one.
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Reached for {} or for a body with only unknown keys; a token that is present but null
        // has already failed above with unexpectedNull.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        return BankIdRequestDto(
            token = token,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BankIdRequestDto?,
    ) {
        // Null values are refused rather than written as JSON null, so a nullable use needs the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankIdRequestDto)"
}
