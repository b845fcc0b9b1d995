package fi.velriria.mobile.data.onboarding.dto

import b40.q_2
import b40.t_2
import c40.a_2

@t_2(generateAdapter = false)
sealed class EmailChallengeRequestDto {
    @t_2(generateAdapter = true)
    data class WithEmail(
        val token: String,
        val email: String,
        @q_2(name = "captcha_solution")
        val captchaSolution: String,
    ): EmailChallengeRequestDto()

    @t_2(generateAdapter = true)
    data class WithoutEmail(
        val token: String,
    ): EmailChallengeRequestDto()

    companion object {
        /**
         * The "type" key carries "with" for WithEmail and "without" for WithoutEmail. Renaming
         * either label changes the wire format.
         */
        val polymorphicAdapter: a_2<EmailChallengeRequestDto> = a_2<EmailChallengeRequestDto>(
            EmailChallengeRequestDto::class.java, "type", emptyList(), emptyList(), null
        )
            .d(WithEmail::class.java, "with")
            .d(WithoutEmail::class.java, "without")
    }
}
