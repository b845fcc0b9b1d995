/*
 * Keeps the latest OTP result in LiveData: setOtpResult publishes a result at once, then after
 * 9000 ms replaces it with a GONE status carrying the same data.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment6.OtpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OtpVerifyDelegateImpl : OtpVerifyDelegate {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var job: Job? = null
    private val _otpResult: MutableLiveData<OtpResult?> = MutableLiveData(null)
    private val otpResult: LiveData<OtpResult?> = _otpResult

    override fun getOtpResult(): LiveData<OtpResult?> = otpResult

    override fun setOtpResult(result: OtpResult) {
        // Cancelling the pending expiry stops an older timer from overwriting a newer result: with
        // results set at 0 s and 5 s, the first would otherwise flip to GONE at 9 s.
        job?.cancel()
        _otpResult.value = result
        job = scope.launch {
            logging.AppLogger.log("Otp status:$result")
            delay(9000)
            _otpResult.value = OtpResult(status=OtpResult.Status.GONE, data = result.data)
        }
    }
}
