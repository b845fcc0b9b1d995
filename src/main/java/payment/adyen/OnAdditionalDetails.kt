package payment.adyen

import fi.velriria.mobile.payment.adyen.AdyenDropInPaymentService
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

internal class OnAdditionalDetails(
    private val service: AdyenDropInPaymentService,
    private val details: JSONObject
) {
    suspend operator fun invoke() {
        // Each response is handed to the service; a newer response cancels handling still running
        // for an older one.
        service.paymentRepository.value.getPaymentOptions(
            PaymentOptionsRequest(details.toString())
        ).collectLatest {
            AppLogger.instance.log("Collected - $it")
            service.handleResponse(it)
        }
    }
}
