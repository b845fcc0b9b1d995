package app.keypad

/** A key of the PIN keypad. */
sealed interface PinKey {
    data class Digit(val value: Int) : PinKey

    data object Delete : PinKey

    data object Biometric : PinKey

    /** A blank place of the keypad grid. */
    data object Empty : PinKey
}
