package agreements

import db.amount.Amount2
import paymenterrors.ErrorKind

/** The agreement (contract) price a site has for the user's employer, and whether it can be used. */
data class Agreement(
    @JvmField val paymentsAllowed: Boolean,
    @JvmField val amount: Amount2,
    @JvmField val name: String,
    @JvmField val info: String,
    @JvmField val errorKind: ErrorKind?,
)
