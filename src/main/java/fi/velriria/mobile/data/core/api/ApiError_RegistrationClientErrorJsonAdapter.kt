/*
 * Moshi adapter mapping ApiError.RegistrationClientError to a JSON object with a status_code
 * string and an errors object. The errors part is delegated to the RegistrationErrorsDto adapter
 * taken from the same Moshi instance at construction. Reading collects both fields in one pass, in
 * any key order, and skips unrecognised keys. An explicit null fails immediately, while a missing
 * key fails only after the object ends. Writing emits status_code then errors and refuses a null
 * value.
 */
package fi.velriria.mobile.data.core.api

import fi.velriria.mobile.data.registration.RegistrationErrorsDto
import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiError_RegistrationClientErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiError.RegistrationClientError>() {

    /**
     * Index 0 is status_code and index 1 is errors, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status_code", "errors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "statusCode")

    private val registrationErrorsDtoAdapter: JsonAdapter<RegistrationErrorsDto> =
        moshi.adapter(RegistrationErrorsDto::class.java, emptySet(), "errors")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiError.RegistrationClientError {
        reader.beginObject()
        var statusCode: String? = null
        var errors: RegistrationErrorsDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "statusCode", "status_code", reader)
                // An explicit "errors": null throws at once, unlike an absent key, which is caught
                // when the object is built.
                1 -> errors = registrationErrorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
                    "errors", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"status_code":"400"} is read fully, then throws missingProperty for errors.
        return ApiError.RegistrationClientError(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ApiError.RegistrationClientError?) {
        // The parameter is nullable only because of the JsonAdapter signature; null input is
        // handled by a nullSafe wrapper, not here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status_code")
        stringAdapter.toJson(writer, value.statusCode)
        writer.name("errors")
        registrationErrorsDtoAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ApiError.RegistrationClientError").append(')')
    }
}
