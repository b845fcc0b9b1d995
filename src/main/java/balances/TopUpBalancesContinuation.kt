/*
 * Sends one online top-up for a fixed amount and reports to a flow collector, emitting Loading
 * first and then a single Success or Error. Any failure while building, sending or unwrapping the
 * request is logged. The repository's apiHandler then turns it into an exception built with a
 * no-response client error. The outer catch converts that exception into the emitted Resource.
 */
package balances

import app.balance2.BalancesRedirectUrlResult
import db.amount.Amount2
import domain.resource.Resource
import fi.velriria.mobile.data.balances.BalancesTopUpOnlinePaymentRequest
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.payments.dto.AmountDto
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class TopUpBalancesContinuation(
        private val repository: BalancesRepositoryImpl,
        private val amount: Amount2,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<BalancesRedirectUrlResult>>) {
        collector.emit(Resource.Loading(null))
        val result: Resource<BalancesRedirectUrlResult> = try {
            val apiHandler = repository.apiHandler
            val response = try {
                val request = BalancesTopUpOnlinePaymentRequest(
                        amount = AmountDto(amount.amount, amount.currency)
                )

                apiHandler.unwrap(repository.remoteSource.topUpOnlinePayment(request))
            } catch (e: Throwable) {
                // request or envelope failure is reported as a missing response
                Timber.d(e)
                throw apiHandler.toApiException(e, apiHandler.errorFactory.create(ApiError.NoResponseClientError::class.java))
            }

            // Only the redirect URL is kept from the unwrapped response.
            Resource.Success(BalancesRedirectUrlResult(response.redirectUrl))
        } catch (e: Throwable) {
            // errors that already carry a resource are passed on unchanged
            if (e is Resource.ErrorFactory) e.create() else Resource.Error(throwable = e)
        }

        collector.emit(result)
    }

}
