package app.balance2

/**
 * The kind of a benefit balance; stored in the balances table by its name.
 */
enum class BenefitType {
    LUNCH,
    CULTURE,
    SPORT,
    FLEX,
    BICYCLE,
    FINNAIR,
    UNKNOWN;

    companion object {
        /** The type with this name (case ignored), or null for null or an unknown name. */
        fun fromValue(value: String?): BenefitType? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
