package domain.user

/** The signed-in account: ending its session on this device. */
interface AccountRepository {
    /** Ends the session: tokens, the user and the secrets status are forgotten. */
    suspend fun logout()
}
