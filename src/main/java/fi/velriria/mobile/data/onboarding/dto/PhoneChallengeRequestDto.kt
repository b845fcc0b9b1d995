/*
 * Models the two phone challenge request bodies as a sealed class: one carries the phone number
 * fields and a captcha solution, and the other carries only a token.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@JsonClass(generateAdapter = false)
sealed class PhoneChallengeRequestDto {

  @JsonClass(generateAdapter = true)
  data class WithPhoneNumber(
    val token: String,
    @Json(name = "phone_number_prefix")
    val phoneNumberPrefix: String,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "captcha_solution")
    val captchaSolution: String
  ) : PhoneChallengeRequestDto()

  @JsonClass(generateAdapter = true)
  data class WithoutPhoneNumber(val token: String) : PhoneChallengeRequestDto()

  companion object {
    /**
     * Takes effect only once added to a Moshi builder. It reads and writes a "type" label, "with"
     * or "without", to choose the subtype.
     */
    @JvmField
    val polymorphicAdapter: PolymorphicJsonAdapterFactory<PhoneChallengeRequestDto> =
        PolymorphicJsonAdapterFactory.of(PhoneChallengeRequestDto::class.java, "type")
            .withSubtype(WithPhoneNumber::class.java, "with")
            .withSubtype(WithoutPhoneNumber::class.java, "without")
  }
}
