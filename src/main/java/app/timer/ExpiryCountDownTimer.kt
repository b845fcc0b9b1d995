package app.timer

import android.os.CountDownTimer

/** Counts down to an expiry once a second, handing on the milliseconds left, then the end. */
class ExpiryCountDownTimer(
    millisInFuture: Long,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit,
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) = onTick.invoke(millisUntilFinished)

    override fun onFinish() = onFinish.invoke()
}
