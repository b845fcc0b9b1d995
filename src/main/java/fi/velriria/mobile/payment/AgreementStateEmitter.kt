/*
 * Combines the latest values of three LiveData sources into one agreement flag for a
 * BooleanLiveData. The emitters share one map, and each entry marks whether its source has emitted
 * and holds its last value.
 */
package fi.velriria.mobile.payment

import androidx.lifecycle.LiveData
import app.shared.PaymentAmounts
import app.payment6.Price
import domain.resource.Resource
import paymentdetails.PaymentDetails

class AgreementStateEmitter(
    private val map: LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>,
    private val key: LiveData<*>,
    private val target: BooleanLiveData,
    checks: PaymentAgreementChecks
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        map[key] = Pair(true, value)

        // This emitter triggers every time something changes.
        // Return early until every source has emitted a value.
        if (!map.values.all { it.first }) return

        // Insertion order fixes positions: 0 details resource, 1 amounts, 2 price.
        val liveDataValues = map.values.map { it.second }

        @Suppress("UNCHECKED_CAST")
        val paymentDetails = liveDataValues[0] as Resource<PaymentDetails>
        val skipAgreement =
            PaymentAgreementChecks.shouldSkipAgreement(
                liveDataValues[1] as PaymentAmounts?,
                liveDataValues[2] as Price?
            )

        // Skip gives false. Missing details data gives null. Otherwise the flag is true only when
        // deductibleAmountType.type is "agreement", and false when that type is null.
        target.j(
            if (skipAgreement) {
                false
            } else {
                paymentDetails.data
                    ?.let { it.deductibleAmountType?.type == "agreement" }
            }
        )
    }
}
