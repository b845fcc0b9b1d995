package countdown

import android.os.CountDownTimer

/** A one-second countdown to the end of a period (an OTP cooldown, a ticket's expiry), handing on the milliseconds left, then the end. */
class CooldownTimer(
    millisInFuture: Long,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) = onTick.invoke(millisUntilFinished)

    override fun onFinish() = onFinish.invoke()
}
