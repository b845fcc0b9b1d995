package app.polling

/** How polling a QR-code payment ended. */
enum class PollingResult {
    SUCCESS,
    FAILED,
}
