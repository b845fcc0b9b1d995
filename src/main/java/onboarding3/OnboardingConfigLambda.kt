/*
 * Flow body that fetches the onboarding config. It emits Loading, calls fetchConfig with two
 * values read from the scheduler, maps the payload with toConfig and emits Success. Errors are
 * logged, converted with the OnboardingConfigError adapter and emitted as a Resource, in the same
 * way as the BankID flows.
 */
package onboarding3

import logging.AppLogger
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiException
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector
import onboarding.OnboardingConfig

class OnboardingConfigLambda(
    private val repository: OnboardingDataSource
) : suspend (FlowCollector<Resource<OnboardingConfig>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<OnboardingConfig>>) {
        val scheduler = repository.scheduler
        collector.emit(Resource.Loading(null))
        val result: Resource<OnboardingConfig> = try {
            val apiCall = repository.apiCall
            val config = try {
                // Values that are not positive are sent as null. For example, a count of 0 becomes
                // null, while 3 passes as 3.
                val count = scheduler.count.takeIf { number -> number > 0 }
                val status = scheduler.status.takeIf { number -> number > 0 }
                val payload = repository.onboardingStatus.fetchConfig(count, status).response
                payload.toConfig()
            } catch (throwable: Throwable) {
                AppLogger.LoggerInstance.logError(throwable)
                throw ApiCall.toResourceException(
                    apiCall,
                    throwable,
                    apiCall.errorAdapters.adapterFor(ApiError.OnboardingConfigError::class.java)
                )
            }
            Resource.Success(config)
        } catch (throwable: Throwable) {
            // The outer catch turns an ApiException into its own Resource and any other throwable
            // into Resource.Error.
            if (throwable is ApiException) throwable.toResource()
            else Resource.Error(throwable = throwable)
        }
        collector.emit(result)
    }
}
