/*
 * Maps ApiError.WalletError to and from a JSON object holding status_code and status_message.
 * fromJson requires a non-null status_code. It uses a mask value to record whether status_message
 * appeared, which decides between the plain constructor and a cached, reflected defaults
 * constructor. toJson writes both keys.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiError_WalletErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError.WalletError>() {
    @Volatile
    private var constructorRef: Constructor<ApiError.WalletError>? = null
    /**
     * Index 0 is status_code and index 1 is status_message, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status_code", "status_message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statusCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "statusMessage")

    override fun fromJson(reader: JsonReader): ApiError.WalletError {
        reader.beginObject()
        // Only bit 1, for statusMessage, is ever cleared, so i is either -1 or -3 (0xFFFFFFFD)
        // when the loop ends.
        var i = -1
        var statusCode: String? = null
        var statusMessage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "status_code", reader)
                }
                1 -> {
                    statusMessage = nullableStringAdapter.fromJson(reader)
                    // Set whenever the key appears, even with a JSON null, so an explicit null
                    // overrides the parameter's default.
                    i = -3
                }
            }
        }
        reader.endObject()
        // For example, {"status_code":"X"} leaves i at -1, so the reflected constructor runs and
        // statusMessage takes its declared default.
        if (i == -3) {
            return ApiError.WalletError(
                statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
                statusMessage
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = ApiError.WalletError::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The mask -1 is passed as is, and the final null fills the DefaultConstructorMarker
            // parameter.
            return constructorRef.newInstance(
                statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
                statusMessage, i, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiError.WalletError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status_code")
        stringAdapter.toJson(writer, value_.statusCode)
        // When statusMessage is null and the writer does not serialize nulls, the status_message
        // name is omitted from the output.
        writer.name("status_message")
        nullableStringAdapter.toJson(writer, value_.statusMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ApiError.WalletError)") }
}
