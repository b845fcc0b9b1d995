/*
 * Holds the onboarding configuration response, made of per-country option lists and onboarding
 * videos, and maps it to the domain OnboardingConfig.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import onboarding.CountryOptions
import onboarding.LoginMethod
import onboarding.OnboardingConfig
import domain.user.Country
import java.util.Locale

@JsonClass(generateAdapter = true)
data class OnboardingConfigResponseDto(
    @Json(name = "countries")
    val countries: List<CountryOptionsDto>,

    @Json(name = "onboarding_video")
    val onboardingVideo: List<OnboardingVideoDto>
) {

    /**
     * Only the first video's url is used; first() throws NoSuchElementException if the video list
     * is empty.
     */
    fun toConfig(): OnboardingConfig =
        OnboardingConfig(
            onboardingVideo.first().url,
            countries.map { countryOptionsDto ->
                CountryOptions(
                    Country.fromName(countryOptionsDto.name),
                    countryOptionsDto.options.map { optionDto ->
                        runCatching {
                            // Upper-casing with Locale.ROOT keeps the lookup independent of the
                            // device locale, e.g. "sms" is looked up as "SMS". Any name that
                            // valueOf rejects becomes UNKNOWN instead of failing the whole config.
                            LoginMethod.valueOf(
                                optionDto.type.uppercase(Locale.ROOT)
                            )
                        }.getOrElse { LoginMethod.UNKNOWN }
                    },
                    countryOptionsDto.priviVio.map {
                        it.toDomain()
                    }
                )
            },
        )
}
