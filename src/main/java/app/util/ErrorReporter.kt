package app.util

import errors.ErrorMessage

/** Shows an error of a flow to the user (the screen that started it). */
interface ErrorReporter {
    fun report(error: ErrorMessage)
}
