package brivetra

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.user.preferences.UserPreferencesResponseDto
import preferenceupdate.PreferenceValue
import qn0.a_2
import qn0.f_2
import qn0.p_2

/**
 * Both calls use the same path and response type, so list and update map their response the same
 * way.
 */
interface PreferencesApi {

    @p_2("/api/user/preferences/v1")
    suspend fun updatePreferences(
        @a_2 preferences: Map<String, PreferenceValue>,
    ): ApiEnvelope<UserPreferencesResponseDto>

    @f_2("/api/user/preferences/v1")
    suspend fun getPreferences(): ApiEnvelope<UserPreferencesResponseDto>
}
