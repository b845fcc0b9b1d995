package app.onboarding.welcome

/** The address the welcome's continue sends a one-time code to. */
sealed class ProofConfiguration {
    data class Email(val email: String) : ProofConfiguration()
    data class Phone(val phone: String) : ProofConfiguration()
}
