package app.bike

/** The bike benefit's policy. */
object BikePolicy {
    /** Which policy applies: the default one or the company's own (stored by name). */
    enum class BikePolicyType {
        DEFAULT,
        COMPANY_SPECIFIC,
    }
}
