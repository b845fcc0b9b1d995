/*
 * Converts CheckYourInfoErrorDto to and from a JSON object whose only key is errors, passing the
 * nested object to the RegistrationErrorsDto adapter obtained from Moshi. fromJson skips unknown
 * keys and throws if errors is null or absent. toJson rejects a null value and writes the single
 * key.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import fi.velriria.mobile.data.registration.RegistrationErrorsDto
import com.squareup.moshi.internal.Util

class CheckYourInfoErrorDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckYourInfoErrorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * Obtained once at construction and reused for every read and write of the nested errors
     * value.
     */
    private val registrationErrorsDtoAdapter: JsonAdapter<RegistrationErrorsDto> =
        moshi.adapter(RegistrationErrorsDto::class.java,
            emptySet(), "errors")

    override fun fromJson(reader: JsonReader): CheckYourInfoErrorDto {
        var errors: RegistrationErrorsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while a missing key throws only after
                // endObject below.
                0 -> errors = registrationErrorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckYourInfoErrorDto(
         errors ?: throw Util.missingProperty("errors", "errors", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckYourInfoErrorDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        registrationErrorsDtoAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckYourInfoErrorDto)"
}
