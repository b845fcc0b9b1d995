/*
 * Removes a stored Adyen payment method as a flow body. It emits Loading, calls the repository's
 * service, lets dataApi check the envelope, and then emits Success or an error resource.
 */
package adyen.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector
import rn0.a_2

class RemoveStoredPaymentMethodCall(private val repository: AdyenRepositoryImpl, private val storedPaymentMethodId: String) :
    suspend (FlowCollector<Resource<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        collector.emit(Resource.Loading(null))
        val result: Resource<Unit> = try {
            val dataApi = repository.dataApi
            try {
                val response = repository.service.removeStoredPaymentMethod(storedPaymentMethodId)
                dataApi.ensureSuccess(response)
            } catch (e: Throwable) {
                a_2.a.d(e)
                // Any failure from the call or from ensureSuccess is logged and converted by
                // dataApi.toException with a NoResponseClientError, and the outer catch then maps
                // it to a resource.
                throw dataApi.toException(e, dataApi.errorFactory.create(ApiError.NoResponseClientError::class.java))
            }
            Resource.Success(Unit)
        } catch (e: Throwable) {
            // Failures that already carry a resource are emitted as they are
            if (e is Resource.Failure) e.toResource() else Resource.Error(throwable = e)
        }
        // A normal run emits Loading and then this single result.
        collector.emit(result)
    }
}
