package analytics

/** Parameters of the reported events. */
enum class AnalyticsParam {
    VARIANT,
    SOURCE,
    PIN_STATUS,
    STRONG_AUTH_STATUS,
    METHOD,
    ERROR,
}
