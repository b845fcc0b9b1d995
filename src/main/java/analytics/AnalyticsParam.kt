package analytics

/** The parameters an event may carry; each is sent under its name in lower case. */
enum class AnalyticsParam {
    AMOUNT,
    ATTEMPTS,
    BENEFIT_TYPE,
    CLICK_FROM,
    CLICK_PLACE,
    CLICK_TO_FAVOURITE,
    COUNTRY,
    CURRENCY,
    ERROR,
    EXTERNAL_PAYMENT_TYPE,
    FUNDING_SOURCE_TYPE,
    HINT_CODE,
    IS_AGREEMENT_PRICE,
    IS_CONTRACT_PRICE,
    MERCHANT_ID,
    MERCHANT_NAME,
    METHOD,
    PAYMENT_LOCATION,
    PAYMENT_MODE,
    PAYMENT_TYPE,
    PIN_STATUS,
    PROVIDER,
    RATING,
    RESULT,
    SOURCE,
    STATUS,
    STORY_GROUP_ID,
    STORY_ID,
    STRONG_AUTH_STATUS,
    VALUE,
    VARIANT;

    /** The key the parameter is sent under, e.g. "merchant_id". */
    val key: String get() = name.lowercase()
}
