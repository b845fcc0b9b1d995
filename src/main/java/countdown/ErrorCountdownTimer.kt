package countdown

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The countdown shown with a cooldown error: [errorSeconds] holds the seconds left (-1 when the
 * cooldown has already ended), [secondarySeconds] emits once when the countdown finishes.
 */
class ErrorCountdownTimer {

    var timer: CooldownTimer? = null

    val seconds = MutableStateFlow(0)

    val errorSeconds: StateFlow<Int> = seconds

    private val finished = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val secondarySeconds: SharedFlow<Unit> = finished

    fun onTick(millisUntilFinished: Long) {
        seconds.value = ((millisUntilFinished + 999L) / 1000L).toInt()
    }

    fun onFinish() {
        timer = null
        seconds.value = 0
        finished.tryEmit(Unit)
    }
}
