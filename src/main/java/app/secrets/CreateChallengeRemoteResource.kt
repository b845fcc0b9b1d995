/*
 * Emits Loading, then one final Resource: a challenge the secrets service creates for the given
 * purpose and this device's id, or an error. Failures are logged, mapped through the repository's
 * apiCall and caught again, so the collector receives an error resource instead of an exception.
 */
package app.secrets

import app.biometric.ChallengeResponse
import logging.AppLogger
import secrets.ChallengePurpose
import domain.resource.Resource
import fi.velriria.mobile.data.secrets.ChallengeRequestDto
import fi.velriria.mobile.data.secrets.SecretsRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Create challenge to secrets service.
 */
internal suspend fun FlowCollector<Resource<ChallengeResponse>>.createChallengeRemoteResource(
    repository: SecretsRepositoryImpl,
    challengeParams: ChallengePurpose
) {
    emit(Resource.Loading(null))
    val result: Resource<ChallengeResponse> = try {
        val apiCall = repository.apiCall
        val challengeResponse = try {
            repository.service.createChallenge(
                ChallengeRequestDto(challengeParams, repository.deviceIdProvider.getDeviceId())
            ).response.toChallenge()
        } catch (e: Throwable) {
            AppLogger.error(e)
            // The mapped error is thrown rather than emitted, so the outer catch decides its
            // resource form.
            throw apiCall.mapError(e, repository.secretErrors)
        }
        Resource.Success(challengeResponse)
    } catch (e: Throwable) {
        // Failures that already carry a resource are emitted as they are
        if (e is Resource.ErrorFactory) e.create() else Resource.Error(throwable = e)
    }
    emit(result)
}
