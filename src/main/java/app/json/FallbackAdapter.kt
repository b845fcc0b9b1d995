package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * The fallback of a PolymorphicJsonAdapterFactory: a body whose label (the value under
 * [labelKey]) names no registered subtype is read whole and handed to [create] by its label,
 * so an unknown type still becomes a value instead of failing. Writing is not supported.
 */
class FallbackAdapter<T>(
    private val labelKey: String,
    private val create: (String) -> T,
) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        val body = reader.readJsonValue() as? Map<*, *> ?: return null
        return create(body[labelKey]?.toString().orEmpty())
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        throw UnsupportedOperationException("FallbackAdapter only reads $labelKey-labelled bodies")
    }
}
