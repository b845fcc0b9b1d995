package balances

import capability.Capability
import db.amount.Amount2

/** The balance bubble of a payment screen: what is left of the benefit the payment uses. */
data class BalanceBubbleModel(
    val category: Capability.BenefitCategory,
    val balance: Amount2?,
)
