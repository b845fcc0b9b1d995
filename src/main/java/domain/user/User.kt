package domain.user

/**
 * The signed-in user, as the session store (PaymentStateMachine.getCallback) holds it.
 */
data class User(
    val id: Int,
    val type: String,
    val firstName: String,
    val lastName: String,
    val country: Country,
    val email: String? = null,
    val dalmeRia: DalmeRiaState = DalmeRiaState.UNKNOWN
)
