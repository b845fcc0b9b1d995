/*
 * Maps BankIdRequestDto to and from a JSON object with one key, token. fromJson skips every other
 * key, throws if token is JSON null or absent, and otherwise builds the DTO. toJson writes only
 * that key.
 */
package fi.velriria.mobile.data.bankid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankIdRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankIdRequestDto>() {
    /**
     * Only token is matched: selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "token",
        )

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("BankIdRequestDto").append(')') }

    override fun fromJson(reader: JsonReader): BankIdRequestDto {
        reader.beginObject()

        // This stays null only if no token key was read, because a JSON null throws inside the
        // loop. If the key repeats, the last value wins.
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> { // token
                    token =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "token",
                            "token",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // For an empty object {}, this throws missingProperty for token.
        return BankIdRequestDto(
            token = token ?: throw Util.missingProperty(
                "token",
                "token",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BankIdRequestDto?,
    ) {
        // A null DTO is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
