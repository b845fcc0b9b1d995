package app.payment

/** How a top-up started from a payment screen ended. */
enum class TopUpStatus {
    SUCCESS,
    FAILED,
}
