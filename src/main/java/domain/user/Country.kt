package domain.user

/**
 * The user's country as the backend names it (`country_name` of the user, the onboarding
 * config's country options). Names the app does not know map to OTHER, a missing one to UNKNOWN.
 */
enum class Country(val countryName: String) {
    // The order is the one the first commit's code switches on by ordinal (BelvaTraInsertAdapter's
    // country column, BenefitUiMappersKt: ordinal 7 is ESTONIA).
    FINLAND("finland"),
    GERMANY("germany"),
    SWEDEN("sweden"),
    OTHER("other"),
    SPAIN("spain"),
    NORWAY("norway"),
    ICELAND("iceland"),
    ESTONIA("estonia"),
    SLOVENIA("slovenia"),
    HUNGARY("hungary"),
    POLAND("poland"),
    UNKNOWN("unknown");

    /** The ISO 3166 code of the country (the benefits activation date's locale); null if none. */
    val code: String?
        get() = when (this) {
            FINLAND -> "FI"
            GERMANY -> "DE"
            SWEDEN -> "SE"
            SPAIN -> "ES"
            NORWAY -> "NO"
            ICELAND -> "IS"
            ESTONIA -> "EE"
            SLOVENIA -> "SI"
            HUNGARY -> "HU"
            POLAND -> "PL"
            OTHER, UNKNOWN -> null
        }

    companion object {
        @JvmStatic
        fun from(name: String?): Country {
            if (name.isNullOrBlank()) return UNKNOWN
            return entries.firstOrNull { it.countryName.equals(name, ignoreCase = true) || it.name.equals(name, ignoreCase = true) }
                ?: OTHER
        }

        @JvmStatic
        fun fromName(name: String?): Country = from(name)
    }
}
