/*
 * Bridges remote payment-details parameters to the view model's details use case: each params
 * value starts that use case, and every Resource it yields is re-emitted unchanged to the
 * collector.
 */
package app.purchase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import paymentdetails.GetPaymentDetailsUseCase
import paymentdetails.PaymentDetails
import domain.resource.Resource

class DetailsListFlatMapLambda(private val viewModel: RemotePaymentViewModel) :
    suspend (FlowCollector<Resource<PaymentDetails>>, GetPaymentDetailsUseCase.Params.Remote) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Resource<PaymentDetails>>,
        params: GetPaymentDetailsUseCase.Params.Remote
    ) {
        val details = viewModel.getPaymentDetailsUseCase.execute(params)
        collector.emitAll(details)
    }
}
