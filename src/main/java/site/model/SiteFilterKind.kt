package site.model

/**
 * The user relations a site list can be filtered by; the backend names them in lower case
 * ("favourites", "contracts", "agreements").
 */
enum class SiteFilterKind {
    FAVOURITES,
    CONTRACTS,
    AGREEMENTS,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun fromName(name: String): SiteFilterKind =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN

        @JvmStatic
        fun parse(name: String): SiteFilterKind = fromName(name)
    }
}
