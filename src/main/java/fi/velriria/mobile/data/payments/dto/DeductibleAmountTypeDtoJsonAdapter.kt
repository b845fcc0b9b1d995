/*
 * Reads and writes DeductibleAmountTypeDto as a JSON object with two required string fields, type
 * and name. fromJson walks the object's keys, matches each against options by index, and builds
 * the DTO only after endObject. toJson writes both keys in a fixed order through the same String
 * adapter.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeductibleAmountTypeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeductibleAmountTypeDto>() {

    /**
     * selectName returns the position in this list, so case 0 in fromJson is type and case 1 is
     * name; reordering these names needs matching changes there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(DeductibleAmountTypeDto)"

    override fun fromJson(reader: JsonReader): DeductibleAmountTypeDto {
        var type: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)

                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)

                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    // Keys not in options come back as -1; the key and its whole value, nested
                    // content included, are consumed so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and fails here with missingProperty,
        // while an explicit JSON null already failed inside the loop with unexpectedNull.
        return DeductibleAmountTypeDto(type ?: throw Util.missingProperty("type", "type", reader), name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DeductibleAmountTypeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
