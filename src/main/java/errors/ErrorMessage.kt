package errors

/**
 * A user-facing error: the texts and icon an error view or toast shows for it.
 */
interface ErrorMessage {
    val title: Int? get() = null

    val description: Int

    /** A text from the server, shown instead of [description] when present. */
    val message: String? get() = null

    val icon: Int get() = 0

    val isRetryable: Boolean get() = false
}
