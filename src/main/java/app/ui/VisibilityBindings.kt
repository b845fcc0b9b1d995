package app.ui

import android.view.View
import fi.velriria.mobile.common.view.ViewUtilsKt
import fi.eventbrokers.sporttipassimobile.R.id as ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shorthand for:
 *     view.visibility = (if (visible) View.VISIBLE else View.GONE)
 */
@JvmName("setVisibleGone")
fun View.visibleGone(visible: Boolean) {
    Timber.d("visibleGone(${ViewUtilsKt.getResourceName(this)} ${visible})")
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Null, empty and whitespace-only strings all hide the view.
 */
fun View.setVisibleGoneIfNullOrBlank(value: String?) {
    Timber.d("visibleGoneIfNullOrBlank(${ViewUtilsKt.getResourceName(this)} ${value})")
    visibility = when {
        value.isNullOrBlank() -> View.GONE
        else -> View.VISIBLE
    }
}

/**
 * Shorthand for:
 *     view.visibility = (if (visible) View.VISIBLE else View.INVISIBLE)
 */
@JvmName("setVisibleInvisible")
fun View.visibleInvisible(visible: Boolean) {
    Timber.d("visibleInvisible(${ViewUtilsKt.getResourceName(this)}, $visible)")
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Hides the view immediately, or makes it visible after a 500 ms delay.
 *
 * A delayed change still pending from an earlier call is cancelled first.
 */
@JvmName("setVisibleDelayedHideImmediately")
fun View.visibleDelayedHideImmediately(visible: Boolean, coroutineScope: CoroutineScope) {
    Timber.d("visibleDelayedHideImmediately(${ViewUtilsKt.getResourceName(this)}, $visible)")

    // The pending show job is kept in the view's tag, so there is at most one per view.
    val oldJob = getTag(ViewIds.id_tag_delayed_visibility) as? Job
    // Without this, an older delayed show could make the view visible after a later hide.
    oldJob?.cancel()

    if (visible) {
        val newJob = coroutineScope.launch {
            // If the scope is cancelled within the 500 ms, the view keeps its current visibility.
            delay(500L)
            visibility = View.VISIBLE
        }
        setTag(ViewIds.id_tag_delayed_visibility, newJob)
    } else {
        // The tag still holds the cancelled job; cancelling it again on the next call has no
        // effect.
        visibility = View.GONE
    }
}

/**
 * Same as [visibleGone]: the data bindings' "visible" attribute.
 */
fun View.setVisible(visible: Boolean) = visibleGone(visible)
