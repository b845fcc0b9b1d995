package countdown

import android.os.CountDownTimer

/** A one-second countdown to the end of a cooldown period. */
class CooldownTimer(
    millisInFuture: Long,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) = onTick.invoke(millisUntilFinished)

    override fun onFinish() = onFinish.invoke()
}
