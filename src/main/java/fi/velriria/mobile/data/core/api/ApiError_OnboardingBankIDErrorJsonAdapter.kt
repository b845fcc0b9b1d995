/*
 * Converts between the JSON body {"status_code": ..., "response": ...} and
 * ApiError.OnboardingBankIDError using Moshi's streaming reader and writer. fromJson walks the
 * object once. It matches each key by its index in options and hands the value to either the
 * String adapter or the BankIDErrorDto adapter, both taken from the Moshi instance at
 * construction. toJson writes both keys back in the same order.
 */
package fi.velriria.mobile.data.core.api

import fi.velriria.mobile.data.onboarding.dto.BankIDErrorDto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiError_OnboardingBankIDErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiError.OnboardingBankIDError>() {
    /**
     * Index 0 is status_code and index 1 is response, and the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status_code", "response")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "statusCode")

    /**
     * Fills the error property from the response key, so the Kotlin name and the JSON name differ.
     */
    private val nullableBankIDErrorDtoAdapter: JsonAdapter<BankIDErrorDto?> =
        moshi.adapter(BankIDErrorDto::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ApiError.OnboardingBankIDError {
        reader.beginObject()
        var statusCode: String? = null
        var error: BankIDErrorDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, so extra fields in
                    // the body do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    statusCode = stringAdapter.fromJson(reader)
                    if (statusCode == null) {
                        throw Util.unexpectedNull("statusCode", "status_code", reader)
                    }
                }

                1 -> {
                    error = nullableBankIDErrorDtoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // A body without status_code, such as {"response": null}, fails here, while a missing
        // response only leaves error null.
        if (statusCode == null) {
            throw Util.missingProperty("statusCode", "status_code", reader)
        }
        return ApiError.OnboardingBankIDError(
            statusCode = statusCode,
            error = error,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiError.OnboardingBankIDError?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status_code")
        stringAdapter.toJson(writer, value.statusCode)
        writer.name("response")
        nullableBankIDErrorDtoAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ApiError.OnboardingBankIDError)"
}
