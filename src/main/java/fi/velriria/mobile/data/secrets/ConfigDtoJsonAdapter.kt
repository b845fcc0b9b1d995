/*
 * Reads and writes ConfigDto as a JSON object with two required string keys, "type" and "status".
 * fromJson matches each name against options and reads matched values through one shared string
 * adapter, skipping any other name along with its value. toJson writes the two keys in a fixed
 * order and refuses a null value.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ConfigDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigDto>() {
    /**
     * selectName returns the index of a name in this list, so "type" is 0 and "status" is 1, and
     * the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")


    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(").append("ConfigDto").append(')') }
    }

    override fun fromJson(reader: JsonReader): ConfigDto {
        reader.beginObject()
        var type_: String? = null
        var status_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while a repeated key just overwrites the
                // earlier value, so the last one wins.
                0 -> type_ = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader))
                1 -> status_ = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader))
            }
        }
        reader.endObject()
        // Absent keys are detected only after the whole object is read, so a body of {"type":"x"}
        // throws missingProperty for status.
        val localtype_: String = type_ ?: throw Util.missingProperty("type", "type", reader)
        val localstatus_: String = status_ ?: throw Util.missingProperty("status", "status", reader)
        return ConfigDto(
                type = localtype_,
                status = localstatus_
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
