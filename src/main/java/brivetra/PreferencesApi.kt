/*
 * Retrofit interface for one preferences path, which answers a GET that reads the preferences and
 * a PUT that sends a key-to-value map.
 */
package brivetra

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.user.preferences.UserPreferencesResponseDto
import preferencevalue.PreferenceValue
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface PreferencesApi {

    @PUT("/api/user/preferences/v1")
    suspend fun updatePreferences(
        @Body preferences: Map<String, @JvmSuppressWildcards PreferenceValue>,
    ): ApiEnvelope<UserPreferencesResponseDto>

    @GET("/api/user/preferences/v1")
    suspend fun getPreferences(): ApiEnvelope<UserPreferencesResponseDto>
}
