/*
 * Converts ApiError.ConnectEmployeeBenefitError.CooldownError to and from a JSON object whose
 * single response key holds a nested CooldownErrorResponseDto. The adapter Moshi returns for that
 * type reads and writes the nested object. The key is required in both directions: fromJson throws
 * at once on a null value, and on an absent key after the object closes.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiError_ConnectEmployeeBenefitError_CooldownErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.ConnectEmployeeBenefitError.CooldownError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("response")

    /**
     * The adapter type is not nullable, so the nested adapter's result must be non-null for the
     * branch below to succeed.
     */
    private val cooldownErrorResponseDtoAdapter: JsonAdapter<ApiError.ConnectEmployeeBenefitError.CooldownError.CooldownErrorResponseDto> =
            moshi.adapter(ApiError.ConnectEmployeeBenefitError.CooldownError
            .CooldownErrorResponseDto::class.java, setOf(), "response")

    override fun toJson(writer: JsonWriter, value: ApiError.ConnectEmployeeBenefitError
    .CooldownError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        // A value always has a non-null response, so the key is written every time.
        this.cooldownErrorResponseDtoAdapter.toJson(writer, value.response)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiError.ConnectEmployeeBenefitError.CooldownError {
        var response: ApiError.ConnectEmployeeBenefitError.CooldownError.CooldownErrorResponseDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> response = this.cooldownErrorResponseDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("response", "response", reader)

                -1 -> {
                    // Keys other than response are dropped, so extra fields sent by the server do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiError.ConnectEmployeeBenefitError.CooldownError(response ?:
        throw Util.missingProperty("response", "response", reader))
    }

    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("ApiError.ConnectEmployeeBenefitError.CooldownError").append(')')
    }
}
