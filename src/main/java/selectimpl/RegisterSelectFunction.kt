/*
 * Registers a select clause's timeout. A non-positive time selects at once with Unit. Otherwise
 * the select context's delay schedules a SelectOnTimeout, and the returned handle is stored on the
 * select instance.
 */
package selectimpl

import app.analytics.SelectOnTimeout
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.OnTimeout
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

/**
 * @see OnTimeout.register
 */
object RegisterSelectFunction : Function3<OnTimeout, SelectInstance<*>, Any?, Unit>  {
    override fun invoke(p1: OnTimeout, p2: SelectInstance<*>, p3: Any?) {
        val timeMillis = p1.timeMillis
        if (timeMillis <= 0L) {
            // a non-positive timeout selects right away with Unit
            p2.selectInRegistrationPhase(Unit)
            return
        }

        val onTimeout = SelectOnTimeout(p2, p1)
        // The cast expects every instance to be a SelectImplementation; any other kind throws
        // ClassCastException.
        val instance = p2 as SelectImplementation<*>
        val context = instance.context
        instance.disposableHandleOrAction = context.delay.invokeOnTimeout(timeMillis, onTimeout, context)
    }
}
