/*
 * Converts ApiError.VerifyOtpLoginClientError to and from a JSON object with errors, status_code,
 * status_message and response, where response is decoded as a generic string-keyed map. The read
 * works like the other error adapters: it tracks in a mask which defaulted parameters appeared,
 * then either constructs directly or goes through the reflected defaults constructor. Unlike the
 * token refresh variant, response must not be JSON null when it is present. toJson writes all four
 * keys in a fixed order.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiError_VerifyOtpLoginClientErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError.VerifyOtpLoginClientError>() {
    /**
     * Lazily filled with the defaults constructor; the volatile read and write let threads reuse a
     * lookup made on another thread.
     */
    @Volatile
    private var constructorRef: Constructor<ApiError.VerifyOtpLoginClientError>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "status_code", "status_message", "response")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statusCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "statusMessage")
    /**
     * The Any values are produced by Moshi's standard adapter, so nested objects, arrays, numbers
     * and booleans arrive as Moshi's generic maps, lists, doubles and booleans.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "response")

    override fun fromJson(reader: JsonReader): ApiError.VerifyOtpLoginClientError {
        reader.beginObject()
        // Starts as -1 with every bit set; reading errors clears bit 0 and reading response clears
        // bit 3.
        var i = -1
        var errors: List<String>? = null
        var statusCode: String? = null
        var statusMessage: String? = null
        var response: Map<String, Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errors = listOfStringAdapter.fromJson(reader)
                    if (errors == null) {
                        throw Util.unexpectedNull("errors", "errors", reader)
                    }
                    // Bit 0 is cleared only after the null check, so the later cast of errors
                    // cannot see null.
                    i = i and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "status_code", reader)
                }
                2 -> statusMessage = nullableStringAdapter.fromJson(reader)
                3 -> {
                    // A present but null response throws here, so clearing bit 3 below always
                    // means a non-null map was read.
                    response = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "response", reader)
                    i = i and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // Both defaulted fields were present only when the mask is exactly 0xFFFFFFF6. For
        // example, a body with errors and response but without status_message still takes this
        // branch, with statusMessage null.
        if (i == 0xFFFFFFF6.toInt()) {
            return ApiError.VerifyOtpLoginClientError(
                errors as List<String>,
                statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
                statusMessage,
                response as Map<String, Any>,
            )
        } else {
            // Any other mask value, such as 0xFFFFFFFE when response is missing, goes through the
            // reflected constructor so that the absent parameters take their declared defaults.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef =
                    ApiError.VerifyOtpLoginClientError::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructorRef
            }
            // status_code is still required on this path. It throws missingProperty when the key
            // never appeared, before any reflection call runs.
            return constructorRef.newInstance(
                errors,
                statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
                statusMessage, response, i, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiError.VerifyOtpLoginClientError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfStringAdapter.toJson(writer, value_.errors)
        writer.name("status_code")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("status_message")
        nullableStringAdapter.toJson(writer, value_.statusMessage)
        writer.name("response")
        // An empty map is written as {}, and it is not dropped the way a null value would be.
        mapOfStringAnyAdapter.toJson(writer, value_.response)
        writer.endObject()
    }

    /**
     * The capacity of 56 matches the length of the text.
     */
    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(ApiError.VerifyOtpLoginClientError)") }
}
