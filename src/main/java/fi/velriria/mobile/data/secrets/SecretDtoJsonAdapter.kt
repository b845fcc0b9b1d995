/*
 * Reads and writes SecretDto as a JSON object whose single required key is "type". fromJson skips
 * every other name with its value, so extra fields are tolerated, and it throws if "type" is
 * absent or null. toJson writes only that one field.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class SecretDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SecretDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")


    override fun toString(): String {
        // 31 is 21 for "GeneratedJsonAdapter(", 9 for "SecretDto" and 1 for ")".
        return buildString(31) { append("GeneratedJsonAdapter(").append("SecretDto").append(')') }
    }

    override fun fromJson(reader: JsonReader): SecretDto {
        reader.beginObject()
        var type_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "type" appears twice, the later value replaces the earlier one.
                0 -> type_ = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader))
            }
        }
        reader.endObject()
        // An empty object {} reaches here with type_ still null and throws missingProperty.
        val localtype_: String = type_ ?: throw Util.missingProperty("type", "type", reader)
        return SecretDto(
                type = localtype_
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecretDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
