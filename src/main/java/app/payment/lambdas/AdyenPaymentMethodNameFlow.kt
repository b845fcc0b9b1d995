/*
 * Turns a stream of possibly null users into a stream of country codes. Each user passes through
 * an inner collector that forwards only a non-null code.
 */
package app.payment.lambdas

import domain.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdyenPaymentMethodNameFlow(
    private val upstream: Flow<User?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AdyenPaymentMethodNameCollector(collector))
    }

    private class AdyenPaymentMethodNameCollector(
        private val downstream: FlowCollector<String>
    ) : FlowCollector<User?> {

        override suspend fun emit(value: User?) {
            // A null user, country or code emits nothing, so downstream may see fewer values.
            value?.country?.countryCode?.let {
                downstream.emit(it)
            }
        }
    }
}
