/*
 * Models the email challenge request as two shapes sharing the base type: WithEmail carries the
 * token, email and captcha solution, and WithoutEmail carries only the token. The companion
 * factory uses the JSON "type" label, "with" or "without", to choose the subclass.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@JsonClass(generateAdapter = false)
sealed class EmailChallengeRequestDto {
    @JsonClass(generateAdapter = true)
    data class WithEmail(
        val token: String,
        val email: String,
        @Json(name = "captcha_solution")
        val captchaSolution: String,
    ): EmailChallengeRequestDto()

    @JsonClass(generateAdapter = true)
    data class WithoutEmail(
        val token: String,
    ): EmailChallengeRequestDto()

    companion object {
        val polymorphicAdapter: PolymorphicJsonAdapterFactory<EmailChallengeRequestDto> = PolymorphicJsonAdapterFactory.of(
            EmailChallengeRequestDto::class.java, "type"
        )
            .withSubtype(WithEmail::class.java, "with")
            .withSubtype(WithoutEmail::class.java, "without")
    }
}
