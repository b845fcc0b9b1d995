/*
 * Converts OnboardingConfigResponseDto to and from JSON with two array keys, countries and
 * onboarding_video. Each element goes through the element adapter Moshi provides for the
 * parameterized List type. fromJson accepts the keys in any order and ignores unknown ones. It
 * requires both arrays to be present and non-null, while empty arrays are accepted here.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class OnboardingConfigResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingConfigResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countries", "onboarding_video")
    /**
     * Types.newParameterizedType builds List<CountryOptionsDto>, so Moshi resolves an adapter for
     * the element type rather than for a raw list.
     */
    private val listOfCountryOptionsDtoAdapter: JsonAdapter<List<CountryOptionsDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CountryOptionsDto::class.java), emptySet(), "countries")
    private val listOfOnboardingVideoDtoAdapter: JsonAdapter<List<OnboardingVideoDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        OnboardingVideoDto::class.java), emptySet(), "onboardingVideo")

    override fun fromJson(reader: JsonReader): OnboardingConfigResponseDto {
        var countries: List<CountryOptionsDto>? = null
        var onboardingVideo: List<OnboardingVideoDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites the earlier list.
                0 -> countries = listOfCountryOptionsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countries", "countries", reader)
                1 -> onboardingVideo = listOfOnboardingVideoDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("onboardingVideo", "onboarding_video", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so a missing key is reported only once the whole object
        // has been consumed.
        return OnboardingConfigResponseDto(countries = countries ?:
            throw Util.missingProperty("countries", "countries", reader), onboardingVideo =
            onboardingVideo ?: throw Util.missingProperty("onboardingVideo", "onboarding_video",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingConfigResponseDto?) {
        // The JsonAdapter signature makes the parameter nullable, but null is refused; writing
        // JSON null needs the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countries")
        listOfCountryOptionsDtoAdapter.toJson(writer, value_.countries)
        writer.name("onboarding_video")
        listOfOnboardingVideoDtoAdapter.toJson(writer, value_.onboardingVideo)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("OnboardingConfigResponseDto").append(')')
        }
}
