/*
 * Starts the DalmeRia onboarding flow with the same emit sequence as the standalone call: a
 * loading resource first, then one success or error resource. The request identifier is sent as a
 * token, with the same deep links and source. Failures go through the same log, map and rethrow
 * path before the outer catch turns them into an error resource.
 */
package app.dalmeria

import app.checkout.dalmeria.InitDalmeRiaResponse
import app.checkout.dalmeria.DalmeRiaRequest
import app.checkout.dalmeria.DalmeRiaSource
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.dalmeria.dto.InitDalmeRiaOnboardingDto
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<Resource<InitDalmeRiaResponse>>.initDalmeRiaOnboardingCoroutine(
    config: RemoteResourceConfig,
    request: DalmeRiaRequest,
) {
    // The loading value comes first, so a collector can show progress while the call suspends.
    emit(Resource.Loading(null))
    emit(
        try {
            with(config) {
                val response = try {
                    // Here the identifier goes out as token, whereas the standalone call sends it
                    // as referenceId.
                    val dto = InitDalmeRiaOnboardingDto(
                        token = request.identifier,
                        successUrl = "fi.velriria://dalmeria/?status=SUCCESS",
                        failureUrl = "fi.velriria://dalmeria/?status=FAILURE",
                        source = DalmeRiaSource.MOBILE.name.lowercase(),
                    )
                    // Any exception from this line is mapped by the catch below, not passed on
                    // unchanged.
                    apiCall.unwrap(api.initDalmeRiaOnboarding(dto))
                } catch (e: Throwable) {
                    Timber.d(e)
                    // Falls back to a "no response" client error when the failure carries no API error
                    throw apiCall.mapError(e, apiCall.errorFactory.create(ApiError.NoResponseClientError::class.java))
                }
                // The onboarding response token becomes dalmeRiaId, unlike the standalone call,
                // which leaves it null.
                Resource.Success(
                    InitDalmeRiaResponse(
                        dalmeRiaId = response.token,
                        redirectUrl = response.redirectUrl,
                    )
                )
            }
        } catch (e: Throwable) {
            // This is the same conversion the standalone call uses: an ErrorFactory creates its
            // own error, and anything else becomes a plain error wrapping the throwable.
            if (e is Resource.ErrorFactory) e.create() else Resource.Error(throwable = e)
        }
    )
}
