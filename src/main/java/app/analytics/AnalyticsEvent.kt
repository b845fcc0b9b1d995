package app.analytics

import java.io.Serializable

/** What made the app ask for a rating: the feedback request's trigger, its type and data. */
data class AnalyticsEvent(val type: AnalyticsEventType, val data: Map<String, Any>) : Serializable {
    enum class AnalyticsEventType(val value: String) {
        AFTER_PAYMENT("after_payment"),
        AFTER_QRC_PAYMENT("after_qrc_payment"),
    }
}
