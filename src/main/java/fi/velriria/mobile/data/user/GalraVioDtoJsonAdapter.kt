/*
 * Reads and writes GalraVioDto objects as JSON with a required "status" string and an optional
 * "type" string. fromJson fills the two locals in whatever order the keys arrive and skips any
 * other key. It rejects a missing status only after the closing brace. toJson always emits both
 * keys in the order status, type.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalraVioDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalraVioDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Its result is stored without a null check, so a JSON null and an absent "type" key both
     * leave type null, and the two cases cannot be told apart afterwards.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): GalraVioDto {
        var status: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("status", "status", reader)
                }

                1 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GalraVioDto(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            type = type,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GalraVioDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("type")
        // When type is null the writer receives a null value, and Moshi's writer drops the whole
        // name and value pair unless serializeNulls is enabled.
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("GalraVioDto").append(')') }
}
