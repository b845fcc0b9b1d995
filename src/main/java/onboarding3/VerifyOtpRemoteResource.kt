/*
 * Runs OTP verification as a Resource flow body: it emits Loading, calls verifyOtp with the
 * challenge token and code, then emits a Success holding the returned token as a OneTimeToken or
 * an Error. VerifyOtpRemoteResource wraps the same steps as a suspend function value.
 */
package onboarding3

import logging.AppLogger
import app.secrets.OneTimeToken
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiException
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.onboarding.dto.OnboardingOtpVerifyRequestDto
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<OneTimeToken>>.verifyOtpRemoteResource(
    remote: OnboardingDataSource,
    challengeToken: String,
    otpCode: String,
) {
    // Loading is emitted before the call, so collectors receive it even when the call fails.
    emit(Resource.Loading(null))
    val resource: Resource<OneTimeToken> = try {
        val api = remote.apiCall
        val token = try {
            remote.onboardingStatus.verifyOtp(
                OnboardingOtpVerifyRequestDto(
                    token = challengeToken,
                    otpCode = otpCode,
                ),
            ).response.token
        } catch (ex: Throwable) {
            AppLogger.d(ex)
            // Call failures are rethrown as API errors parsed with the OTP client error adapter
            throw api.mapError(ex, api.errorAdapters.adapter(ApiError.OtpClientError::class.java))
        }
        Resource.Success(OneTimeToken(token))
    } catch (ex: Throwable) {
        // The throwable from mapError lands here too: an ApiException is converted through its own
        // toResource, and any other throwable becomes an Error carrying it.
        if (ex is ApiException) ex.toResource() else Resource.Error(throwable = ex)
    }
    emit(resource)
}

/** The OTP verify request as the flow body OnboardingDataSource hands to flow {}. */
class VerifyOtpRemoteResource(
    private val remote: OnboardingDataSource,
    private val challengeToken: String,
    private val otpCode: String,
) : suspend (FlowCollector<Resource<OneTimeToken>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<OneTimeToken>>) =
        collector.verifyOtpRemoteResource(remote, challengeToken, otpCode)
}
