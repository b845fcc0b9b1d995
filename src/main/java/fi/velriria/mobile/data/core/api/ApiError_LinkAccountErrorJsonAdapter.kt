/*
 * Moshi adapter that converts ApiError.LinkAccountError to and from a JSON object holding one
 * status_code string. fromJson scans keys against the precomputed options, skips unknown names and
 * their values, and fails if status_code is null or absent. toJson writes just that field and
 * rejects a null value, so nullable use needs a nullSafe wrapper.
 */
package fi.velriria.mobile.data.core.api

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiError_LinkAccountErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.LinkAccountError>() {

    /**
     * Options pre-encode the key names so selectName can match them cheaply; index 0 is
     * status_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "statusCode")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiError.LinkAccountError {
        reader.beginObject()
        var statusCode: String? = null
        while (reader.hasNext()) {
            // selectName returns the index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "statusCode", "status_code", reader)
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only after the whole object is read, e.g. {"code":"x"} throws
        // missingProperty here.
        return ApiError.LinkAccountError(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ApiError.LinkAccountError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status_code")
        stringAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiError.LinkAccountError").append(')')
    }
}
