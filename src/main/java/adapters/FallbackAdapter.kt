package adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Fallback of a polymorphic adapter: reads an object of an unknown subtype and builds the
 * "unknown" value from its label (the string under labelKey). Read only.
 */
class FallbackAdapter(
    private val labelKey: String,
    private val create: (String) -> Any,
) : JsonAdapter<Any?>() {

    override fun fromJson(reader: JsonReader): Any? {
        val value = reader.readJsonValue() as? Map<*, *> ?: return null
        return create(value[labelKey] as? String ?: "")
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        writer.nullValue()
    }
}
