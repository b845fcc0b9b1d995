package app.onboarding.welcome

import androidx.annotation.StringRes
import fi.eventbrokers.sporttipassimobile.R

/**
 * What the welcome screen says and where its continue sends the code: a known account's other
 * address ("Not you?" starts the login again), or an address no account has (a new account can be
 * made with it, or another one tried).
 */
sealed class WelcomeConfiguration(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val extraTextRes: Int,
) {
    abstract val proof: ProofConfiguration

    /** The address the message names. */
    val address: String
        get() = when (val proof = proof) {
            is ProofConfiguration.Email -> proof.email
            is ProofConfiguration.Phone -> proof.phone
        }

    data class NotYou(override val proof: ProofConfiguration) : WelcomeConfiguration(
        R.string.onboarding_welcome_back_title, R.string.onboarding_welcome_back_message, R.string.onboarding_welcome_not_you,
    )

    data class EmailNotRecognized(val email: String) : WelcomeConfiguration(
        R.string.onboarding_email_not_recognized_title, R.string.onboarding_not_recognized_message, R.string.onboarding_email_not_recognized_try_another,
    ) {
        override val proof: ProofConfiguration get() = ProofConfiguration.Email(email)
    }

    data class PhoneNotRecognized(val phone: String) : WelcomeConfiguration(
        R.string.onboarding_phone_number_not_recognized_title, R.string.onboarding_not_recognized_message, R.string.onboarding_phone_number_not_recognized_try_another,
    ) {
        override val proof: ProofConfiguration get() = ProofConfiguration.Phone(phone)
    }
}
