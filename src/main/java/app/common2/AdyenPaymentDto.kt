package app.common2

/** The payment provider's JSON as the app's backend passes it on (payment methods, details). */
typealias AdyenPaymentDto = json.RawJson
