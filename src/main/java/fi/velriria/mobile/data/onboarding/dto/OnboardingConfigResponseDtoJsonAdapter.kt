package fi.velriria.mobile.data.onboarding.dto

import b40.d0_2
import b40.i0_2
import b40.m0_2
import b40.s_2
import b40.x_2
import d40.c

class OnboardingConfigResponseDtoJsonAdapter(moshi: i0_2) :
    s_2<OnboardingConfigResponseDto>() {
    private val options: x_2.a_2 = x_2.a_2.a("countries", "onboarding_video")
    private val listOfCountryOptionsDtoAdapter: s_2<List<CountryOptionsDto>> = moshi.b(m0_2.d(List::class.java,
        CountryOptionsDto::class.java), emptySet(), "countries")
    private val listOfOnboardingVideoDtoAdapter: s_2<List<OnboardingVideoDto>> = moshi.b(m0_2.d(List::class.java,
        OnboardingVideoDto::class.java), emptySet(), "onboardingVideo")

    override fun a(reader: x_2): OnboardingConfigResponseDto {
        var countries: List<CountryOptionsDto>? = null
        var onboardingVideo: List<OnboardingVideoDto>? = null
        reader.c()
        while (reader.h()) {
            when (reader.y(options)) {
                // A null list throws. An empty list is accepted here even though toConfig needs at
                // least one video.
                0 -> countries = listOfCountryOptionsDtoAdapter.a(reader)
                    ?: throw c.m("countries", "countries", reader)
                1 -> onboardingVideo = listOfOnboardingVideoDtoAdapter.a(reader)
                    ?: throw c.m("onboardingVideo", "onboarding_video", reader)
                -1 -> {
                    // Unknown keys are passed over, so extra server fields don't fail parsing.
                    reader.N()
                    reader.S()
                }
            }
        }
        reader.e()
        // Neither key has a default, so a missing one throws once the whole object has been read.
        return OnboardingConfigResponseDto(countries = countries ?:
            throw c.g("countries", "countries", reader), onboardingVideo =
            onboardingVideo ?: throw c.g("onboardingVideo", "onboarding_video",
                reader))
    }

    override fun e(writer: d0_2, value_: OnboardingConfigResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in this order, even when a list is empty.
        writer.c()
        writer.h("countries")
        listOfCountryOptionsDtoAdapter.e(writer, value_.countries)
        writer.h("onboarding_video")
        listOfOnboardingVideoDtoAdapter.e(writer, value_.onboardingVideo)
        writer.e()
    }

    /**
     * Capacity 49 is 21 for the prefix, 27 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("OnboardingConfigResponseDto").append(')')
        }
}
