/*
 * Turns any JSON object into a new EmptyResponse and writes an EmptyResponse back as {}. Every
 * member of the incoming object is skipped, so extra keys never cause a failure, but a body that
 * is not an object fails at beginObject.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyResponse>() {
    /**
     * With no names in the options, selectName returns -1 for every key, so the loop below only
     * skips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()
    override fun fromJson(reader: JsonReader): EmptyResponse {
        reader.beginObject()
        // skipValue consumes nested objects and arrays whole, so the reader stays positioned at
        // the next key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmptyResponse()
    }

    override fun toJson(writer: JsonWriter, value_: EmptyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nothing is written between the braces, so the output is always an empty object.
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(EmptyResponse)") }
}
