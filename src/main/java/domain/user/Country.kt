package domain.user

/**
 * The user's country as the backend names it (`country_name` of the user, the onboarding
 * config's country options). Names the app does not know map to OTHER, a missing one to UNKNOWN.
 */
enum class Country(val countryName: String) {
    FINLAND("finland"),
    SWEDEN("sweden"),
    NORWAY("norway"),
    ESTONIA("estonia"),
    ICELAND("iceland"),
    POLAND("poland"),
    GERMANY("germany"),
    HUNGARY("hungary"),
    SLOVENIA("slovenia"),
    SPAIN("spain"),
    OTHER("other"),
    UNKNOWN("unknown");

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
