/*
 * Holds the latest security event as LiveData and clears it after a delay. setResult publishes the
 * event at once, then starts a coroutine that replaces it with NoToastEvent after 5 seconds.
 * Observers read the event through observeState.
 */
package app.security2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delegate taking care of [SecurityEvent] handling
 */
internal class SecurityDelegateImpl : SecurityDelegate {

    private var job: Job? = null
    private val mutableSecurityState = MutableLiveData<SecurityEvent?>(null)
    private val securityState: LiveData<SecurityEvent?> = mutableSecurityState
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun setResult(result: SecurityEvent) {
        AppLogger.log("onSecurityChange($result)")
        // Cancelling the earlier job stops an older timer from clearing a newer event early, so
        // each event stays for the full 5 seconds.
        job?.cancel()
        mutableSecurityState.value = result
        job = scope.launch {
            AppLogger.log("Protection status:${result}")

            // this always spread coroutine execution to some suspended state so cancel will work
            delay(5000)
            mutableSecurityState.value = SecurityEvent.NoToastEvent.instance
        }
    }

    override fun observeState(): LiveData<SecurityEvent?> = securityState
}
