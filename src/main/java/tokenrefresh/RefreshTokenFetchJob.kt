/*
 * Runs one refresh against the repository's API, parser and storage, and reports it to a
 * caller-supplied collector as Loading followed by one Success or Error. Failures from storage
 * reads, the exchange call or parsing are caught by runCatching and become the emitted Error
 * value.
 */
package tokenrefresh

import fi.velriria.mobile.data.auth.RefreshTokenRequestDto
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import domain.resource.Resource
import app.security.AccessToken
import app.security.TokenExpiryStatus
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Emits loading, then exchanges the stored refresh token for a new access token and
 * emits the outcome.
 */
class RefreshTokenFetchJob(
    private val repository: TokenRepositoryImpl,
    private val checkExpiry: Boolean,
    private val clientId: String?,
    private val collector: FlowCollector<Resource<String>>,
) {
    suspend fun run() {
        val tokenStorage = repository.tokenStorage
        collector.emit(Resource.Loading(null)) // set loading
        val resource =
            runCatching {
                val token = tokenStorage.getAccessToken()
                val refreshToken = tokenStorage.getRefreshToken()
                // The current token goes into the request only when checkExpiry is true and
                // isValidFor(0L) accepts it; with checkExpiry false, validTokenValue is always
                // null.
                val validToken = if (checkExpiry) token.takeIf { it.isValidFor(0L) } else null
                val validTokenValue = validToken?.value
                val errorMapper = repository.errorMapper
                val response =
                    try {
                        val request =
                            RefreshTokenRequestDto(
                                refreshToken,
                                validTokenValue,
                                clientId,
                                tokenStorage.getDeviceId(),
                            )
                        repository.api.refreshToken(request).response
                    } catch (e: Throwable) {
                        // failures of the exchange call are logged and mapped to an API error
                        AppLogger.logger.error(e)
                        // The mapped error is thrown, so runCatching below receives it; if it
                        // implements Resource.ErrorFactory, its create() supplies the emitted
                        // error instead of a generic Resource.Error.
                        throw errorMapper.mapError(
                            e,
                            errorMapper.errorBodyParser.parserFor(ApiError.TokenRefreshError::class.java),
                        )
                    }
                val newAccessToken = response.access
                val newRefreshToken = response.refresh
                // Expiry comes from parsing the new access token itself through the repository's
                // expiry parser.
                val expiresAt = repository.expiryParser.expiryOf(newAccessToken)
                val accessToken = AccessToken(newAccessToken, TokenExpiryStatus.Refreshed(expiresAt))
                AppLogger.logger.log(
                    "$accessToken: " +
                    "New access token obtained, local time: ${
                        ZonedDateTime.now()
                            .withZoneSameInstant(ZoneOffset.UTC)
                    }",
                )
                tokenStorage.setAccessToken(accessToken)
                // A null, empty or blank refresh token in the reply leaves the stored refresh
                // token untouched, so the next run sends that one again.
                if (!newRefreshToken.isNullOrBlank()) {
                    tokenStorage.setRefreshToken(newRefreshToken)
                }
                // Success carries only the new access token string; the refresh token is never
                // emitted.
                Resource.Success(response.access)
            }.getOrElse { throwable ->
                when (throwable) {
                    is Resource.ErrorFactory -> throwable.create()
                    else -> Resource.Error(throwable = throwable)
                }
            }
        collector.emit(resource)
    }
}
