/*
 * Starts onboarding as a flow body: it emits Loading and sends the country, the chosen login
 * method and the ids of the accepted legal agreements to initOnboarding. It then emits Success
 * with the returned token and mapped steps, or an error resource. Failures use the same two-level
 * catch as the challenge calls but are decoded with the onboarding init error adapter.
 * InitContinuation holds the four arguments so the call can be passed to flow {}.
 */
package onboarding3

import logging.AppLogger
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiException
import domain.user.Country
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.onboarding.dto.OnboardingInitRequestDto
import kotlinx.coroutines.flow.FlowCollector
import app.agreements.repository.LegalAgreement
import onboarding.LoginMethod
import onboarding.OnboardingInitResponse

internal suspend fun FlowCollector<Resource<OnboardingInitResponse>>.initOnboarding(
    source: OnboardingDataSource,
    country: Country,
    method: LoginMethod,
    priviVio: List<LegalAgreement>
) {
    emit(Resource.Loading(null))
    val resource = try {
        val apiCall = source.apiCall
        val initResponse = try {
            // The option is the method's name in lower case, so a name ABC is sent as "abc".
            val response = source.onboardingStatus.initOnboarding(
                OnboardingInitRequestDto(
                    country = country.countryName,
                    option = method.name.lowercase(),
                    legalAgreementIds = priviVio.map { it.id },
                )
            ).response
            // Each returned step is mapped with toStep inside the inner try, so a mapping failure
            // is logged and reported like a failed request.
            OnboardingInitResponse(
                response.token,
                response.steps.map { it.toStep() },
            )
        } catch (e: Throwable) {
            AppLogger.error(e)
            throw apiCall.toApiException(
                e,
                apiCall.errorAdapters.adapterFor(ApiError.OnboardingInitError::class.java)
            )
        }
        Resource.Success(initResponse)
    } catch (e: Throwable) {
        // Exceptions that already carry a resource are passed on as they are.
        if (e is ApiException) e.toResource() else Resource.Error(throwable = e)
    }
    emit(resource)
}

/** The init request as the flow body OnboardingDataSource hands to flow {}. */
class InitContinuation(
    private val source: OnboardingDataSource,
    private val country: Country,
    private val method: LoginMethod,
    private val priviVio: List<LegalAgreement>,
) : suspend (FlowCollector<Resource<OnboardingInitResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<OnboardingInitResponse>>) =
        collector.initOnboarding(source, country, method, priviVio)
}
