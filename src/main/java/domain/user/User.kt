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
    @JvmField val dalmeRia: DalmeRiaState = DalmeRiaState.UNKNOWN,
    /** The benefit capabilities (site types) the user's benefits cover. */
    val capabilities: List<capability.Capability> = emptyList(),
    val phoneNumberPrefix: String? = null,
    val phoneNumber: String? = null,
)
