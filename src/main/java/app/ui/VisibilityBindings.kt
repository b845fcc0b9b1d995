package app.ui

import android.view.View
import fi.velriria.mobile.common.view.resourceName
import fi.eventbrokers.sporttipassimobile.R.id as ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shorthand for:
 *     view.visibility = (if (visible) View.VISIBLE else View.GONE)
 */
fun View.visibleGone(visible: Boolean) {
    rn0.a_2.a.j("visibleGone(${resourceName} ${visible})")
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Null, empty and whitespace-only strings all hide the view.
 */
fun View.setVisibleGoneIfNullOrBlank(value: String?) {
    rn0.a_2.a.j("visibleGoneIfNullOrBlank(${resourceName} ${value})")
    visibility = when {
        value.isNullOrBlank() -> View.GONE
        else -> View.VISIBLE
    }
}

/**
 * Shorthand for:
 *     view.visibility = (if (visible) View.VISIBLE else View.INVISIBLE)
 */
fun View.visibleInvisible(visible: Boolean) {
    rn0.a_2.a.j("visibleInvisible($resourceName, $visible)")
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Hides the view immediately, or makes it visible after a 500 ms delay.
 *
 * A delayed change still pending from an earlier call is cancelled first.
 */
fun View.visibleDelayedHideImmediately(visible: Boolean, coroutineScope: CoroutineScope) {
    rn0.a_2.a.j("visibleDelayedHideImmediately($resourceName, $visible)")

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
