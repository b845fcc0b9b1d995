/*
 * Given a collector and a string, runs the payment methods use case for that string and re-emits
 * every resource it produces.
 */
package app.payment.lambdas

import app.common2.PaymentMethods
import app.payment3.PaymentMethodsUseCase
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class AdyenPaymentMethodsFlatMap(
    private val repository: PaymentMethodsUseCase
) {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<PaymentMethods>>,
        value: String
    ) {
        // emitAll suspends until the use case's flow completes.
        collector.emitAll(repository.execute(PaymentMethodsUseCase.Parameters(value)))
    }
}
