package preferencemodel

/**
 * Where a user preference takes effect ("impact" of the API): in the app (LOCAL) or on the
 * server (REMOTE); an unknown one is UNKNOWN.
 */
enum class PreferenceImpact {
    LOCAL,
    REMOTE,
    UNKNOWN;

    companion object {
        fun fromValue(value: String): PreferenceImpact =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
