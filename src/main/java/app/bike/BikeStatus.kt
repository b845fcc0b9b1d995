package app.bike

/** The bike benefit's status. */
object BikeStatus {
    /** State of the user's bike benefit (stored by name). */
    enum class BelvaTraStatusType {
        POLICY_ACCEPTANCE_REQUIRED,
        ACTIVE,
        INACTIVE,
        USED,
        UNKNOWN,
    }
}
