package app.balance2

/**
 * How the user's own share of a benefit payment is deducted (payroll or personal payment).
 */
enum class ExternalShareMethod {
    PAYROLL,
    PERSONAL;

    companion object {
        /** The method with this name (case ignored), or null for an unknown name. */
        fun fromValue(value: String): ExternalShareMethod? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
