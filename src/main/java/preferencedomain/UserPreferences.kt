package preferencedomain

/** The user's preferences that the app knows the type and impact of. */
data class UserPreferences(val preferences: List<UserPreference>)
