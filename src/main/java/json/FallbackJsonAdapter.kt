package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Fallback of a polymorphic adapter: reads an object whose label matches no registered subtype
 * and builds a value from that label (the rest of the object is skipped). Writing is not supported.
 */
class FallbackJsonAdapter<T>(
    private val labelKey: String,
    private val factory: (String) -> T,
) : JsonAdapter<Any>() {

    override fun fromJson(reader: JsonReader): Any? {
        var label = ""
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() == labelKey && reader.peek() == JsonReader.Token.STRING) {
                label = reader.nextString()
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        return factory(label)
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        throw UnsupportedOperationException("${value?.javaClass} is read only")
    }
}
