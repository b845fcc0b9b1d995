package country

/** The countries the app's services run in, as the payment and benefit screens name them. */
enum class CountryCode {
    FINLAND,
    SWEDEN,
    ESTONIA,
}
