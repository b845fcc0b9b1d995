package benefits

/** The state of a site's benefit for the user: a payment still pending (its id), if any. */
data class BenefitState(val pendingPayment: String?)
