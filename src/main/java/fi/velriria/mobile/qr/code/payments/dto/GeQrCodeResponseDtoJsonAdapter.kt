/*
 * Converts GeQrCodeResponseDto to and from a JSON object with the string keys code and expires_at.
 * Both fields are required and have no defaults, so fromJson always calls the constructor directly
 * and needs no bit mask or reflection.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeQrCodeResponseDtoJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<GeQrCodeResponseDto>() {    private val options: JsonReader.Options =
    JsonReader.Options.of("code", "expires_at")

    /**
     * One String adapter reads and writes both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GeQrCodeResponseDto").append(')')
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GeQrCodeResponseDto?
    ) {
        // Null is rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("expires_at")
        stringAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GeQrCodeResponseDto {
        var code: String? = null
        var expiresAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is code and 1 is expires_at, matching options; any other key is skipped with
            // its value, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }
                1 -> {
                    // An explicit JSON null throws unexpectedNull here, while a key that never
                    // appears throws missingProperty when the object is built below.
                    expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiresAt",
                        "expires_at", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeQrCodeResponseDto(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at", reader)
        )
    }
}
