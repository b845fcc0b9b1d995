/*
 * Holds the preference entries read from JSON, defaulting to an empty list, and turns them into
 * domain UserPreferences. Each entry is mapped separately, so a failing entry is dropped without
 * losing the rest.
 */
package fi.velriria.mobile.data.user.preferences

import com.squareup.moshi.JsonClass
import preferencedomain.UserPreference
import preferencedomain.UserPreferences
import preferencemodel.PreferenceImpact
import preferencemodel.PreferenceType

@JsonClass(generateAdapter = true)
data class UserPreferencesResponseDto(
    val preferences: List<UserPreferenceResponseDto> = emptyList()
)
{
    fun toDomain(): UserPreferences {
        // After mapping, entries whose resulting type or impact equals UNKNOWN are removed, and
        // the others keep their original order.
        val preferencesList =
            preferences.map { it ->
                runCatching {
                    val value = it.value
                    val title = it.title
                    val id = it.id

                    // The id check comes before the impact check, so this id always becomes
                    // ShowAllSiteTypes, even when its impact is REMOTE.
                    if (id == "show_all_site_types") {
                        // The value is turned into text and parsed without regard to case, so
                        // Boolean true or the string "TRUE" give true, while 1.0 or "yes" give
                        // false.
                        UserPreference.ShowAllSiteTypes(
                            it.enabled,
                            title,
                            it.description,
                            value.toString().toBoolean(),
                            PreferenceImpact.fromValue(it.impact)
                        )
                    } else if (PreferenceImpact.fromValue(it.impact) == PreferenceImpact.REMOTE) {
                        UserPreference.Remote(
                            id,
                            PreferenceType.fromValue(it.type),
                            it.enabled,
                            title,
                            it.description,
                            value
                        )
                    } else {
                        UserPreference.Standard(
                            id,
                            PreferenceType.fromValue(it.type),
                            it.enabled,
                            title,
                            it.description,
                            value,
                            PreferenceImpact.fromValue(it.impact)
                        )
                    }
                }.fold(
                    onSuccess = { it },
                    onFailure = { null }
                )
            }.filterNotNull()
                .filterNot { it.type == PreferenceType.UNKNOWN }
                .filterNot { it.impact == PreferenceImpact.UNKNOWN }

        return UserPreferences(preferences = preferencesList)
    }
}
