/*
 * Maps ApiError.CheckYourInfoClientError to a JSON object with status_code, a required non-null
 * string, and response, an optional CheckYourInfoErrorDto handled by Moshi's adapter for that
 * type. fromJson reads both into locals, skips any other key, and fails after the object closes if
 * status_code never appeared. An absent or null response leaves the error's response null. toJson
 * writes the same two keys.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.user.CheckYourInfoErrorDto

class ApiError_CheckYourInfoClientErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.CheckYourInfoClientError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status_code", "response")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "statusCode")

    /**
     * Because the type is nullable, a JSON null under response is stored as null rather than
     * rejected.
     */
    private val nullableCheckYourInfoErrorDtoAdapter: JsonAdapter<CheckYourInfoErrorDto?> =
            moshi.adapter(CheckYourInfoErrorDto::class.java, setOf(), "response")

    override fun toJson(writer: JsonWriter, value: ApiError.CheckYourInfoClientError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("status_code")
        this.stringAdapter.toJson(writer, value.statusCode)
        writer.name("response")
        this.nullableCheckYourInfoErrorDtoAdapter.toJson(writer, value.response)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiError.CheckYourInfoClientError {
        var statusCode: String? = null
        var response: CheckYourInfoErrorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null status_code throws at once, naming both the property and the key. An
                // absent one is caught only by missingProperty after endObject.
                0 -> statusCode = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusCode", "status_code", reader)

                1 -> response = this.nullableCheckYourInfoErrorDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiError.CheckYourInfoClientError(statusCode ?: throw Util.missingProperty(
                "statusCode", "status_code", reader), response)
    }

    /**
     * 55 is the exact length of the result: 21 for the prefix, 33 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ApiError.CheckYourInfoClientError").append(')')
    }
}
