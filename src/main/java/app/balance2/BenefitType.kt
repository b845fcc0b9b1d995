package app.balance2

/**
 * A balance's benefit type, as the API names it ("type" of a balance, the user's benefit list).
 * The order is the one the UI mappers switch on (BenefitUiMappersKt: icon and title by ordinal).
 */
enum class BenefitType {
    COMMUTING,
    SPORT,
    CULTURE,
    LUNCH,
    WELLBEING,
    MY_MONEY,
    FLEX,
    FINNAIR,
    ERGOSAFE,
    BICYCLE,
    PRIVATE_HEALTHCARE,
    DENTAL_CARE,
    HEALTHCARE,
    MASSAGE,
    UNKNOWN;

    companion object {
        /** Case-insensitive; a missing or unknown code gives UNKNOWN. */
        @JvmStatic
        fun from(value: String?): BenefitType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
