package common.window

/** The window's soft input mode from before a screen changed it, to restore it afterwards. */
class SoftInputState {
    var originalMode: Int? = null
}
