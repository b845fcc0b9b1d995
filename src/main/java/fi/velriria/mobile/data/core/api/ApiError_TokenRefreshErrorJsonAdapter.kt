/*
 * Reads and writes one ApiError.TokenRefreshError as a JSON object with the keys errors,
 * status_code, status_message and response, each handled by a Moshi adapter obtained once in the
 * constructor. fromJson collects the fields in any order and records in a bit mask which
 * parameters that have defaults actually appeared. If both errors and response were read, it calls
 * the constructor directly. Otherwise it calls the Kotlin synthetic defaults constructor through
 * reflection and caches that constructor. toJson always writes the four keys in a fixed order.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.secrets.ChallengeResponseDto
import java.lang.reflect.Constructor

class ApiError_TokenRefreshErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError.TokenRefreshError>() {
    @Volatile
    private var constructorRef: Constructor<ApiError.TokenRefreshError>? = null
    /**
     * selectName returns the index in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "status_code", "status_message", "response")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statusCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "statusMessage")
    private val nullableChallengeResponseDtoAdapter: JsonAdapter<ChallengeResponseDto?> = moshi.adapter(
        ChallengeResponseDto::class.java, emptySet(), "response"
    )

    override fun fromJson(reader: JsonReader): ApiError.TokenRefreshError {
        reader.beginObject()
        // Bit mask for the synthetic constructor, starting with all bits set; bit 0 stands for
        // errors and bit 3 for response, and a cleared bit means the value came from the JSON.
        var i = -1
        var errors: List<String>? = null
        var statusCode: String? = null
        var statusMessage: String? = null
        var response: ChallengeResponseDto? = null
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
                    // Bit 0 is cleared only after a non-null list was read, so a JSON null for
                    // errors throws before the mask changes.
                    i = i and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statusCode",
                        "status_code",
                        reader
                    )
                }
                2 -> statusMessage = nullableStringAdapter.fromJson(reader)
                3 -> {
                    response = nullableChallengeResponseDtoAdapter.fromJson(reader)
                    // An explicit JSON null for response still clears bit 3, so null is passed
                    // instead of the parameter's default.
                    i = i and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF6 is all bits set except 0 and 3. For example, with errors and response both
        // present, i goes -1 → 0xFFFFFFFE → 0xFFFFFFF6 and the direct constructor is used.
        if (i == 0xFFFFFFF6.toInt()) {
            // The cast on errors holds because this branch needs bit 0 cleared. status_code must
            // be present: an absent key throws missingProperty, while a JSON null already threw
            // unexpectedNull.
            return ApiError.TokenRefreshError(
                errors as List<String>, statusCode ?: throw Util.missingProperty(
                    "statusCode",
                    "status_code",
                    reader
                ),
                statusMessage,
                response,
            )
        } else {
            // Reached when errors or response was missing. For example, only status_code gives i =
            // -1 (0xFFFFFFFF), so the defaults constructor fills both from their declared
            // defaults.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef =
                    ApiError.TokenRefreshError::class.java.getDeclaredConstructor(
                        List::class.java, String::class.java, String::class.java,
                        ChallengeResponseDto::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructorRef
            }
            // The mask goes in the Int slot, and the trailing null fills the
            // DefaultConstructorMarker parameter. If a key repeats in the JSON, its last value
            // wins.
            return constructorRef.newInstance(
                errors, statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
                statusMessage, response, i, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiError.TokenRefreshError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfStringAdapter.toJson(writer, value_.errors)
        writer.name("status_code")
        stringAdapter.toJson(writer, value_.statusCode)
        // A null statusMessage passes through the nullable adapter, and unless the writer
        // serializes nulls, JsonWriter drops the name along with the value.
        writer.name("status_message")
        nullableStringAdapter.toJson(writer, value_.statusMessage)
        writer.name("response")
        nullableChallengeResponseDtoAdapter.toJson(writer, value_.response)
        writer.endObject()
    }

    /**
     * The capacity of 48 equals the length of the appended text.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(ApiError.TokenRefreshError)") }
}
