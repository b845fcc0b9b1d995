package preferencemodel

/** The value type of a user preference ("type" of the API); an unknown one is UNKNOWN. */
enum class PreferenceType {
    BOOLEAN,
    UNKNOWN;

    companion object {
        fun fromValue(value: String): PreferenceType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
