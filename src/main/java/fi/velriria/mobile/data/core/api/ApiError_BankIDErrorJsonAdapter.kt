/*
 * Maps ApiError.BankIDError to a JSON object whose status_code key feeds statusCode and whose
 * response key feeds error. statusCode must be present and non-null. response may be absent or
 * null, and in either case error stays null. Moshi's adapter for BankIDErrorDto reads and writes
 * the nested object.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.onboarding.dto.BankIDErrorDto

class ApiError_BankIDErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError.BankIDError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status_code", "response")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "statusCode")

    /**
     * Declared nullable so that a JSON null under response is accepted instead of throwing.
     */
    private val nullableBankIDErrorDtoAdapter: JsonAdapter<BankIDErrorDto?> =
            moshi.adapter(BankIDErrorDto::class.java, setOf(), "error")

    override fun toJson(writer: JsonWriter, value: ApiError.BankIDError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status_code")
        this.stringAdapter.toJson(writer, value.statusCode)
        writer.name("response")
        // A null error goes through the nullable adapter, so whether the response key appears in
        // the output depends on the writer's serializeNulls setting.
        this.nullableBankIDErrorDtoAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiError.BankIDError {
        var statusCode: String? = null
        var error: BankIDErrorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statusCode = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusCode", "status_code", reader)

                1 -> error = this.nullableBankIDErrorDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiError.BankIDError(statusCode ?: throw Util.missingProperty("statusCode",
                "status_code", reader), error)
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiError.BankIDError").append(')')
    }
}
