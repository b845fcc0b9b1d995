/*
 * Completes onboarding as a flow body. It emits Loading, builds an OnboardingVerifyRequestDto from
 * the domain request, the device id and optional personal data, and posts it with
 * verifyOnboarding. It then emits Success with the session made by toSession, or an error
 * resource. Errors are logged and decoded with the onboarding verify error adapter, then mapped to
 * a resource by the outer catch. VerifyContinuation holds source and request so the call can be
 * passed to flow {}.
 */
package onboarding3

import logging.AppLogger
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiException
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.onboarding.dto.DeviceSecretDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingPersonalDataDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingVerifyRequestDto
import fi.velriria.mobile.data.onboarding.dto.UserSecretDto
import kotlinx.coroutines.flow.FlowCollector
import onboarding.OnboardingVerifyRequest
import onboarding.OnboardingVerifyResponse
import onboarding.UserSecret
import app.agreements.repository.LegalAgreement

internal suspend fun FlowCollector<Resource<OnboardingVerifyResponse>>.verify(
    source: OnboardingDataSource,
    request: OnboardingVerifyRequest
) {
    emit(Resource.Loading(null))
    val resource = try {
        val apiCall = source.apiCall
        val session = try {
            // Personal data is sent only when the request has it; otherwise the field is null.
            val personalData = request.personalData?.let {
                OnboardingPersonalDataDto(
                    firstname = it.firstName,
                    lastname = it.lastName,
                )
            }
            // The device id is read even when there is no public key to send.
            val deviceId = source.deviceIdProvider.getDeviceId()
            // Each selected agreement is cast to LegalAgreement to read its id. An element of
            // another type throws ClassCastException, which is logged and converted like a failed
            // request.
            val response = source.onboardingStatus.verifyOnboarding(
                OnboardingVerifyRequestDto(
                    token = request.token,
                    userEmailProof = request.userEmailProof,
                    userPhoneNumberProof = request.userPhoneNumberProof,
                    userPersonalIdentificationNumberProof = request.userPersonalIdentificationNumberProof,
                    dalmeRiaProof = request.dalmeRiaProof,
                    secretProof = request.secretProof,
                    legalAgreementIds = request.selectedPriviVio.map { (it as LegalAgreement).id },
                    personalData = personalData,
                    deviceSecret = request.publicKey?.let {
                        // A device secret is sent only when a public key is present, pairing the
                        // key with the device id read above.
                        DeviceSecretDto(
                            deviceId = deviceId,
                            value = it,
                        )
                    },
                    userSecret = when (val userSecret = request.userSecret) {
                        UserSecret.NoSecret.INSTANCE -> UserSecretDto(null)
                        is UserSecret.Pin -> UserSecretDto(userSecret.value)
                        else -> null
                    },
                )
            ).response
            // Session mapping sits inside the inner try, so its failures are also reported through
            // the verify error adapter.
            response.toSession()
        } catch (e: Throwable) {
            AppLogger.error(e)
            throw apiCall.toApiException(
                e,
                apiCall.errorAdapters.adapterFor(ApiError.OnboardingVerifyError::class.java)
            )
        }
        Resource.Success(session)
    } catch (e: Throwable) {
        // Exceptions that already carry a resource are passed on as they are.
        if (e is ApiException) e.toResource() else Resource.Error(throwable = e)
    }
    emit(resource)
}

/** The verify request as the flow body OnboardingDataSource hands to flow {}. */
class VerifyContinuation(
    private val source: OnboardingDataSource,
    private val request: OnboardingVerifyRequest,
) : suspend (FlowCollector<Resource<OnboardingVerifyResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<OnboardingVerifyResponse>>) =
        collector.verify(source, request)
}
