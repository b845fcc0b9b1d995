package app.auth.http

import app.security.AccessToken
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import logging.AppLogger

/**
 * Suspend function to obtain the access token for a request.
 *
 * If a PIN challenge is required, it waits for a new access token that differs
 * from the given one before continuing.
 *
 * @param accessToken The existing access token, used when no other token is available.
 * @return The access token to use.
 */
internal suspend fun AuthInterceptor.getAccessToken(accessToken: AccessToken): String? {
    // Shadows the parameter with its raw value, which is used both for comparison and as the
    // fallback.
    val accessToken = accessToken
        .value

    return tokenStorage
        .accessToken(forceRefresh = false)
        .flatMapLatest { resource ->
            if (resource is Resource.Error
                && resource.type is AuthError.ApiError2.ChallengeRequiredError
            ) {
                AppLogger.d("getAccessToken - waiting for new access token, PIN challenge required, resource=$resource")

                // Suspends until a token other than the current one arrives; a value equal to it
                // is skipped.
                val newAccessToken = session
                    .items
                    .map { it.value }
                    .filter { it != accessToken }
                    .first()

                AppLogger.d("getAccessToken - new access token obtained")

                flowOf(Resource.Success(newAccessToken))
            } else {
                flowOf(resource)
            }
        }
        .filter { it !is Resource.Loading }
        .map {
            // Any non-success result falls back to the existing token.
            AppLogger.d("getAccessToken - map ($it)")

            (it as? Resource.Success)?.data ?: accessToken
        }
        .first()
}
