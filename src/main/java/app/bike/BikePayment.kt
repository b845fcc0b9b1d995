package app.bike

/** The bike benefit's lease payment. */
object BikePayment {
    /** How the lease is paid (stored by name). */
    enum class BikeSalaryType {
        SALARY,
        UNKNOWN,
    }

    /** How often the lease is paid (stored by name). */
    enum class BikePaymentInterval {
        MONTHLY,
        UNKNOWN,
    }
}
