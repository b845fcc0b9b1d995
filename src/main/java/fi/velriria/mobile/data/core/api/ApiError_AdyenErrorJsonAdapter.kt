/*
 * Converts ApiError.AdyenError to and from a JSON object with five keys: status as an int, and
 * type, title, detail and instance as strings. Moshi supplies the int and string adapters once, at
 * construction. fromJson collects each key into a local and builds the error only after the object
 * closes, so every key is required and none may be null. toJson writes the same five keys in a
 * fixed order, so a value it writes reads back under the same names.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiError_AdyenErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.AdyenError>() {

    /**
     * The order matters because selectName returns the position in this list, and the branches in
     * fromJson match those positions as 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "type", "title", "detail", "instance")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            setOf(), "status")

    /**
     * One string adapter serves all four string fields; the "type" name only labels a failed
     * adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "type")

    override fun toJson(writer: JsonWriter, value: ApiError.AdyenError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("detail")
        this.stringAdapter.toJson(writer, value.detail)
        writer.name("instance")
        this.stringAdapter.toJson(writer, value.instance)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiError.AdyenError {
        var status: Int? = null
        var type: String? = null
        var title: String? = null
        var detail: String? = null
        var instance: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                1 -> type = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> title = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)

                3 -> detail = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("detail", "detail", reader)

                4 -> instance = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instance", "instance", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so an absent key fails here rather than
        // partway through the read. They run in constructor order, so when several keys are
        // absent, the first of status, type, title, detail and instance is the one reported.
        return ApiError.AdyenError(status ?: throw Util.missingProperty("status", "status",
                reader), type ?: throw Util.missingProperty("type", "type", reader), title ?:
        throw Util.missingProperty("title", "title", reader), detail ?: throw
                Util.missingProperty("detail", "detail", reader), instance ?: throw
                Util.missingProperty("instance", "instance", reader))
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiError.AdyenError").append(')')
    }
}
