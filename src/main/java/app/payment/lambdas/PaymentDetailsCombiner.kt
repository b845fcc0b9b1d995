/*
 * Callback that records one field's value in a shared map. Once every entry is marked received, it
 * merges the values into payment details for the finisher.
 */
package app.payment.lambdas

import app.payment6.PaymentSettings
import domain.resource.Resource
import fi.velriria.mobile.domain.payments.details.PaymentsV1Details
import lifecycle.ObservableField
import paymentdetails.PaymentDetailsMerger

internal class PaymentDetailsCombiner(
    private val results: LinkedHashMap<ObservableField<*>, Pair<Boolean, Any?>>,
    private val key: ObservableField<*>,
    private val finisher: PaymentFinisher
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        // Re-putting an existing key keeps its position in the LinkedHashMap.
        results[key] = true to value

        if (results.values.none { !it.first }) {
            // Values follow insertion order: settings first, payments second, status third. Any
            // other order makes the casts below throw.
            val (settings, payments, status) = results.values.map { it.second }
            val details = PaymentDetailsMerger.merge(
                settings = settings as PaymentSettings,
                details = payments as Resource<PaymentsV1Details>,
                status = status as Boolean?
            )
            finisher.accept(details)
        }
    }
}
