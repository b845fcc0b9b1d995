package app.benefits.remote

/** How a benefit linking token is accepted: with the code sent to the address, or a bank ID proof. */
sealed class AuthMethod {

    data class Otp(val code: String) : AuthMethod()

    data class BankId(val proof: String) : AuthMethod()
}
