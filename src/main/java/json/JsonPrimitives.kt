package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/** Outlined step of generated JSON adapters: write one value, then the name of the next one. */
object JsonPrimitives {
    @JvmStatic
    fun <T> write(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }
}
