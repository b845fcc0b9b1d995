package paymentdetails

import java.io.Serializable

/** The account a payment detail draws on: its id and what kind of account it is. */
data class FundingSource(
    @JvmField val id: Long,
    @JvmField val accountType: AccountType,
) : Serializable {

    /** The kinds of account the server names; an unknown one is UNKNOWN. */
    enum class AccountType {
        BENEFIT,
        FINNAIR,
        PERSONAL,
        UNKNOWN,
    }
}
