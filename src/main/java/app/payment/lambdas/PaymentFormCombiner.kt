/*
 * Each call marks its key's slot in a shared insertion-ordered map. When no slot is pending, it
 * builds a transaction factory from settings, price and details. It then gives the factory to the
 * status event's getContentIfNotHandled and passes the result to the finisher.
 */
package app.payment.lambdas

import app.common2.Event
import app.payment6.Price
import app.payment6.PaymentSettings
import domain.resource.Resource
import fi.velriria.mobile.domain.payments.details.Details
import fi.velriria.mobile.payment.PaymentAgreementChecks
import fi.velriria.mobile.payment.PaymentTransactionFactory
import lifecycle.ObservableField

internal class PaymentFormCombiner(
    private val results: LinkedHashMap<ObservableField<*>, Pair<Boolean, Any?>>,
    private val key: ObservableField<*>,
    private val finisher: NullOutputSink,
    private val view: PaymentAgreementChecks
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        // Once all slots are filled, each later call also rebuilds and delivers.
        results[key] = true to value

        if (results.values.none { !it.first }) {
            // The four keys must have been inserted as settings, price, details and paid status,
            // or the casts fail.
            val (settings, price, details, isPricePaid) = results.values.map { it.second }
            val status = isPricePaid as Event<PaymentStatus>
            val checker = PaymentTransactionFactory(
                view = view,
                settings = settings as PaymentSettings,
                price = price as Price,
                details = details as Resource<Details>
            )
            finisher.accept(status.getContentIfNotHandled(checker))
        }
    }
}
