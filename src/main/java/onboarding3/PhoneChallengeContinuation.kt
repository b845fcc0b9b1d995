/*
 * Runs the phone challenge as a flow body, in the same way as the e-mail challenge: it emits
 * Loading, calls challengePhone, and emits one Success wrapping the token in a OneTimeToken or one
 * error resource. PhoneChallengeContinuation binds source and request for flow {}.
 */
package onboarding3

import logging.AppLogger
import app.secrets.OneTimeToken
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiException
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.onboarding.dto.PhoneChallengeRequestDto
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<OneTimeToken>>.phoneChallenge(
    source: OnboardingDataSource,
    request: PhoneChallengeRequestDto
) {
    emit(Resource.Loading(null))
    val result: Resource<OneTimeToken> = try {
        val apiCall = source.apiCall
        val token = try {
            // Any failure here is logged and rethrown as an ApiException built with the challenge
            // client error adapter. The outer catch then turns it into a resource through
            // toResource.
            source.onboardingStatus.challengePhone(request).response.token
        } catch (e: Throwable) {
            AppLogger.error(e)
            throw apiCall.toApiException(
                e,
                apiCall.errorAdapters.adapterFor(ApiError.ChallengeClientError::class.java)
            )
        }
        Resource.Success(OneTimeToken(token))
    } catch (e: Throwable) {
        // Exceptions that already carry a resource are passed on as they are.
        if (e is ApiException) e.toResource() else Resource.Error(throwable = e)
    }
    emit(result)
}

/** The phone challenge request as the flow body OnboardingDataSource hands to flow {}. */
class PhoneChallengeContinuation(
    private val source: OnboardingDataSource,
    private val request: PhoneChallengeRequestDto,
) : suspend (FlowCollector<Resource<OneTimeToken>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<OneTimeToken>>) =
        collector.phoneChallenge(source, request)
}
