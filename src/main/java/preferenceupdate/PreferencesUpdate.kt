package preferenceupdate

import preferencevalue.PreferenceValue

/** The preferences to change, by id (PUT /api/user/preferences/v1). */
data class PreferencesUpdate(val preferences: Map<String, PreferenceValue>)
