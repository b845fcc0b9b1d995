/*
 * Serializes the additional details to JSON text, fetches payment options with them, and hands
 * each emitted response to the service's response handler.
 */
package payment.adyen

import fi.velriria.mobile.payment.adyen.AdyenDropInPaymentService
import json.RawJson
import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger
import org.json.JSONObject

internal class OnAdditionalDetails(
    private val service: AdyenDropInPaymentService,
    private val details: JSONObject
) {
    suspend operator fun invoke() {
        service.paymentRepository.getPaymentOptions(
            RawJson(details.toString())
        ).collectLatest {
            AppLogger.v("Collected - $it")
            service.handleResponse(it)
        }
    }
}
