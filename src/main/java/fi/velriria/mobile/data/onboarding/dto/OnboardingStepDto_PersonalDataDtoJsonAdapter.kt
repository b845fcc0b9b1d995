/*
 * Reads and writes OnboardingStepDto.PersonalDataDto as a JSON object whose only recognised key is
 * immediate_verification. The boolean itself is handled by an adapter obtained from the supplied
 * Moshi instance. fromJson matches each key against options by index and skips the rest, and
 * toJson writes the key back.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnboardingStepDto_PersonalDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingStepDto.PersonalDataDto>() {
    /**
     * selectName returns index 0 for immediate_verification and -1 for any other key; the when
     * branches in fromJson depend on that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("immediate_verification")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "immediateVerification")

    override fun toString(): String = "GeneratedJsonAdapter(${"OnboardingStepDto.PersonalDataDto"})"

    override fun fromJson(reader: JsonReader): OnboardingStepDto.PersonalDataDto {
        var immediateVerification: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null and an absent key both leave the field null, and if the key
                    // repeats, the last value wins.
                    immediateVerification = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingStepDto.PersonalDataDto(
                immediateVerification = immediateVerification
        )
    }

    override fun toJson(writer: JsonWriter, value: OnboardingStepDto.PersonalDataDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("immediate_verification")
        nullableBooleanAdapter.toJson(writer, value.immediateVerification)
        writer.endObject()
    }
}
