/*
 * Reads and writes a bike code object with Moshi, mapping the JSON keys status, value and
 * instructions_url to the status, value and instructionsUrl properties. fromJson passes over the
 * object once, matching each key against the options table, and checks the two required fields
 * only after the object is closed. toJson writes all three keys in a fixed order. Both directions
 * share the String adapters that are fetched from the Moshi instance once, at construction.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BelvaTraResponseDto_BikeCodeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BelvaTraResponseDto.BikeCodeDto>() {
    /**
     * The index of each name here is the number selectName returns: 0 is status, 1 is value and 2
     * is instructions_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "value", "instructions_url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * The String adapter serves both status and instructions_url, while this nullable one is used
     * only for value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): BelvaTraResponseDto.BikeCodeDto {
        reader.beginObject()
        var status: String? = null
        var value: String? = null
        var instructionsUrl: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options and leaves the name unread,
            // so both the name and its value must be skipped. If a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for status fails here, as soon as it is read. A key
                    // that is absent is caught only after the loop.
                    val parsed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    status = parsed
                }
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> {
                    val parsed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instructionsUrl", "instructions_url", reader)
                    instructionsUrl = parsed
                }
            }
        }
        reader.endObject()
        // These checks come after endObject because keys may arrive in any order. For example,
        // {"value":"1234"} fails here on status before instructions_url is checked.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (instructionsUrl == null) {
            throw Util.missingProperty("instructionsUrl", "instructions_url", reader)
        }
        return BelvaTraResponseDto.BikeCodeDto(
            status = status,
            value = value,
            instructionsUrl = instructionsUrl
        )
    }

    /**
     * Keys are written in options order no matter what order they were read in. A null value is
     * passed on to the writer under its name.
     */
    override fun toJson(writer: JsonWriter, value_: BelvaTraResponseDto.BikeCodeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("instructions_url")
        stringAdapter.toJson(writer, value_.instructionsUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity argument only sizes the builder. The label is the whole result.
        return buildString(56) { append("GeneratedJsonAdapter(BelvaTraResponseDto.BikeCodeDto)") }
    }
}
