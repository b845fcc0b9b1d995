/*
 * Converts ApiError.ChallengeClientError to and from JSON with errors as a string list,
 * status_code, an optional status_message, and response as a string-keyed map. errors and response
 * may be left out of the JSON, and a bit mask records which of them were read. When both were
 * read, the normal constructor is called. Otherwise the Kotlin default-argument constructor is
 * found by reflection, cached in constructorRef, and given the mask so the missing parameters take
 * their declared defaults. toJson always writes all four keys.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiError_ChallengeClientErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.ChallengeClientError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("errors", "status_code",
            "status_message", "response")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
            "errors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "statusMessage")

    /**
     * Values come from Moshi's adapter for Any, so JSON numbers arrive as Double and nested
     * objects arrive as maps.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), setOf(), "response")

    @Volatile
    private var constructorRef: Constructor<ApiError.ChallengeClientError>? = null

    override fun toJson(writer: JsonWriter, value: ApiError.ChallengeClientError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfStringAdapter.toJson(writer, value.errors)
        writer.name("status_code")
        this.stringAdapter.toJson(writer, value.statusCode)
        writer.name("status_message")
        this.nullableStringAdapter.toJson(writer, value.statusMessage)
        writer.name("response")
        this.mapOfStringAnyAdapter.toJson(writer, value.response)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiError.ChallengeClientError {
        var errors: List<String>? = null
        var statusCode: String? = null
        var statusMessage: String? = null
        var response: Map<String, Any>? = null
        // All bits start set; bit 0 is cleared when errors is read and bit 3 when response is
        // read, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errors = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("errors", "errors", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> statusCode = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusCode", "status_code", reader)

                2 -> statusMessage = this.nullableStringAdapter.fromJson(reader)

                3 -> {
                    response = this.mapOfStringAnyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("response", "response", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present in the JSON, so the primary constructor can be used.
        if (mask0 == -0x0000000A) {
            return ApiError.ChallengeClientError(errors as List<String>, statusCode ?: throw Util.missingProperty(
                    "statusCode", "status_code", reader), statusMessage, response as Map<String, Any>)
        }
        val localConstructorRef = constructorRef
                ?: ApiError.ChallengeClientError::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Example: JSON with only status_code leaves mask0 at -1, so the constructor gets every
        // bit set and errors and response take their defaults; the trailing null fills the marker
        // parameter.
        return localConstructorRef.newInstance(errors, statusCode ?: throw
                Util.missingProperty("statusCode", "status_code", reader), statusMessage, response,
                mask0, null)
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiError.ChallengeClientError").append(')')
    }
}
