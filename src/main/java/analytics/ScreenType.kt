package analytics

/** The screen a tap was made on. */
enum class ScreenType {
    PURCHASE_CONFIRMATION,
}
