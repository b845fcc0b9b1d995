/*
 * Reads and writes InitiateOtpLoginResponse as JSON through Moshi. It uses a non-null String
 * adapter for status_code and a nullable one for status_message. Parsing loops over the keys and
 * ignores unknown ones. Only status_code is required; status_message may be absent or null.
 */
package fi.velriria.mobile.data.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitiateOtpLoginResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InitiateOtpLoginResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status_code", "status_message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "statusCode")

    /**
     * This is the same String type as stringAdapter but nullable, so a JSON null is accepted
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "statusMessage")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(InitiateOtpLoginResponse)")
    }

    override fun fromJson(reader: JsonReader): InitiateOtpLoginResponse {
        var statusCode: String? = null
        var statusMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> statusCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statusCode", "status_code", reader)

                // There is no null check here: a null or absent status_message leaves the variable
                // null.
                1 -> statusMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InitiateOtpLoginResponse(
            statusCode = statusCode ?: throw Util.missingProperty(
                "statusCode",
                "status_code",
                reader
            ), statusMessage = statusMessage
        )
    }

    override fun toJson(writer: JsonWriter, value: InitiateOtpLoginResponse?) {
        // toJson rejects a null value; callers that need nullable output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status_code")
        stringAdapter.toJson(writer, value.statusCode)
        writer.name("status_message")
        nullableStringAdapter.toJson(writer, value.statusMessage)
        writer.endObject()
    }
}
