/*
 * Converts FavouriteRequestBody to and from a JSON object holding one numeric "id" field. fromJson
 * walks the object's names, hands the id value to a Long adapter, skips any other names, and then
 * builds the body. toJson writes the id back through the same adapter.
 */
package fi.velriria.mobile.data.favourites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import strings.StringBuilders

class FavouriteRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FavouriteRequestBody>() {
    /**
     * selectName returns index 0 for "id" and -1 for any other name, which the when branches below
     * match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    override fun toString(): String = StringBuilders.build(42, "GeneratedJsonAdapter(FavouriteRequestBody)")

    override fun fromJson(reader: JsonReader): FavouriteRequestBody {
        reader.beginObject()
        var id: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id throws here rather than leaving id unset.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no id key reaches this point with id still null, so missingProperty
        // throws.
        return FavouriteRequestBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FavouriteRequestBody?,
    ) {
        // Null values are rejected here; nullable output needs the nullSafe wrapper the message
        // names.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
