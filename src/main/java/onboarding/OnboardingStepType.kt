package onboarding

/** The "type" label of each step in the onboarding init and verify responses. */
enum class OnboardingStepType(val label: String) {
    USER_EMAIL_PROOF("user_email_proof"),
    USER_PHONE_NUMBER_PROOF("user_phone_number_proof"),
    USER_PERSONAL_IDENTIFICATION_NUMBER_PROOF("user_personal_identification_number_proof"),
    PERSONAL_DATA("personal_data"),
    LEGAL_AGREEMENTS("legal_agreements"),
    REGISTER_SECRETS("register_secrets"),
    STRONG_AUTH_PROOF("strong_auth_proof"),
    SECRET_CHALLENGE("secret_challenge"),
    UNKNOWN("unknown"),
}
