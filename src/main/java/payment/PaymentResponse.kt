package payment

/** The payment provider's result of a card payment (result code, refusal, action), as JSON. */
typealias PaymentResponse = json.RawJson
