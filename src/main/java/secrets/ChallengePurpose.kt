package secrets

/** What a secrets challenge is asked for (sent as the challenge request's purpose). */
enum class ChallengePurpose {
    UNLOCK,
    UPDATE_SECRETS,
    DELETE_SECRETS
}
