package app.auth.http

import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import logging.AppLogger

/**
 * Suspend function to refresh the access token.
 *
 * This function waits for the first access token resource that is not loading.
 * When a PIN challenge is required, it waits for a new access token that differs
 * from [staleToken] and uses it instead.
 *
 * @param staleToken The existing access token.
 * @return The new access token, or null if none was obtained.
 */
internal suspend fun TokenAuthenticator.refreshAccessToken(
    staleToken: String?
): String? = tokenStorage
    .accessToken()
    .flatMapLatest { resource ->
        if (resource is Resource.Error
            && resource.type is AuthError.ApiError2.ChallengeRequiredError
        ) {
            // flatMapLatest cancels this wait if the storage emits a newer resource.
            AppLogger.d("authenticate: refreshAccessToken - waiting for new access token, PIN challenge required, resource=$resource")
            // Suspends until a token other than staleToken arrives, so the rejected token is never
            // returned.
            val newAccessToken = session
                .items
                .map { it.value }
                .filter { it != staleToken }
                .first()

            AppLogger.d("authenticate: refreshAccessToken - new access token obtained")
            flowOf(Resource.Success(newAccessToken))
        } else {
            flowOf(resource)
        }
    }
    .filter { it !is Resource.Loading }
    .map {
        // Errors other than the PIN challenge become null.
        AppLogger.d("authenticate: refreshAccessToken - map ($it)")
        (it as? Resource.Success)?.data
    }
    .firstOrNull()
