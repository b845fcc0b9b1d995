/*
 * Waits 30 seconds, then starts polling the same resource again.
 */
package app.qrpayment

import kotlinx.coroutines.delay

internal suspend fun QrCodePaymentViewModel.restartPollingAction(resourceId: String) {
    delay(30_000)
    startPolling(resourceId)
}
