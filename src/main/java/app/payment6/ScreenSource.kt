package app.payment6

/** The screen that opened the benefit linking flow (sent, lower-cased, with its analytics). */
enum class ScreenSource {
    USER,
}
