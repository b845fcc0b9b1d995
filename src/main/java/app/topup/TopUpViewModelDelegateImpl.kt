/*
 * Turns payment status updates into a short-lived message exposed as LiveData. SUCCESS and ERROR
 * post a message, and a coroutine on the main dispatcher clears it after 5 seconds. Any other
 * status clears it at once. Each call cancels the previous clearing job, so an older timer never
 * wipes a newer message.
 */
package app.topup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.AppLogger
import app.messages.ErrorMessage
import app.messages.TopUpMessage
import app.payment.PaymentStatus

internal class TopUpViewModelDelegateImpl : TopUpViewModelDelegate {

    private val topupEvents = MutableLiveData<ErrorMessage?>(null)
    override val results: LiveData<ErrorMessage?> = topupEvents

    private var topupJob: Job? = null

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Must run on the main thread, since the value is set with setValue.
     */
    override fun onTopupStatus(topupStatus: PaymentStatus) {
        topupJob?.cancel()
        if (topupStatus != PaymentStatus.SUCCESS && topupStatus != PaymentStatus.ERROR) {
            topupEvents.value = null
            return
        }
        topupEvents.value = if (topupStatus == PaymentStatus.SUCCESS) {
            TopUpMessage.TOP_UP_SUCCESSFUL
        } else {
            TopUpMessage.TOP_UP_FAILED
        }
        // Clear the message again after a few seconds
        topupJob = scope.launch {
            AppLogger.i("remote topup status:$topupStatus")
            delay(5000L)
            topupEvents.value = null
        }
    }
}
