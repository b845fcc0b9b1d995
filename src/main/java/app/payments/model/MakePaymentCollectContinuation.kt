/*
 * Emits one Loading resource with no data to the payment collector it was built with.
 */
package app.payments.model

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import app.payment.model2.Payment

internal class MakePaymentCollectContinuation(

    private val collector: FlowCollector<Resource<Payment>>
) {

    suspend operator fun invoke() {
        collector.emit(Resource.Loading(null))
    }

}
