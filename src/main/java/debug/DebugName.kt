package debug

import androidx.lifecycle.LiveData
import timber.log.Timber

/** Names a LiveData for debugging: logs [name] with the value it holds, and hands the LiveData back. */
fun <T : LiveData<*>> T.withDebugName(name: String): T = apply {
    Timber.tag("LiveData").d("%s is %s", name, value)
}
