package app.balance2

/** How the user's own share of a benefit is paid (a balance's deduction sources). */
enum class ExternalShareMethod {
    PAYROLL,
    PERSONAL,
    UNKNOWN;

    companion object {
        /** Case-insensitive; an unknown code gives UNKNOWN. */
        @JvmStatic
        fun from(value: String?): ExternalShareMethod =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
