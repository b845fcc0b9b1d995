package analytics

import android.os.Bundle
import app.calmetia.state.PaymentStateMachine
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics over Firebase Analytics: each event is logged under its name with its parameters
 * (numbers and booleans as numbers, anything else as text; null values left out). While tracking
 * is off nothing is sent and Firebase collection is disabled.
 */
class AnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val stateMachine: PaymentStateMachine,
) : Analytics {

    @Volatile
    private var trackingEnabled = true

    override fun track(event: AnalyticsEvent, parameters: Map<AnalyticsParam, Any?>) {
        if (!trackingEnabled) return
        firebaseAnalytics.logEvent(event.eventName, toBundle(parameters))
    }

    override fun isTrackingEnabled(): Boolean = trackingEnabled

    override fun setTrackingEnabled(enabled: Boolean) {
        trackingEnabled = enabled
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    companion object {
        /** Reports [event] with the single parameter [param] = [value] to [sender]. */
        @JvmStatic
        fun report(param: AnalyticsParam, value: Any?, sender: Analytics, event: AnalyticsEvent) {
            sender.track(event, mapOf(param to value))
        }

        @JvmStatic
        fun toBundle(parameters: Map<AnalyticsParam, Any?>): Bundle = Bundle().apply {
            parameters.forEach { (param, value) ->
                when (value) {
                    null -> {}
                    is Int -> putLong(param.key, value.toLong())
                    is Long -> putLong(param.key, value)
                    is Double -> putDouble(param.key, value)
                    is Float -> putDouble(param.key, value.toDouble())
                    is Boolean -> putLong(param.key, if (value) 1L else 0L)
                    else -> putString(param.key, value.toString())
                }
            }
        }
    }
}
