package app.activate

import errors.ErrorMessage

/**
 * What the NFC tag screen shows: the code form (activation), the removal of the active tag, the
 * scan prompt (inactive), and the busy states while a call runs. The tag reader's own state is
 * Waiting (for a tag) or Scanning (a tag is being activated), each holding the screen to show.
 */
sealed class NfcResults {
    abstract val companyName: String

    open val payload: NfcResults get() = this

    /** The title names the tag (the company whose tag it is). */
    val tagName: String get() = companyName

    /** The code form: [secret] typed so far, ready at five letters or digits. */
    data class ActivationResult(
        override val companyName: String,
        val primaryContent: ErrorMessage?,
        val secret: String,
        val isReady: Boolean,
        val secondaryContent: ErrorMessage?,
        val enabled: Boolean,
    ) : NfcResults()

    data class ActivatingResult(override val companyName: String) : NfcResults()

    /** The user's active tag, with the error of a failed removal. */
    data class DeactivationResult(override val companyName: String, val error: ErrorMessage?) : NfcResults()

    data class RemovingResult(override val companyName: String) : NfcResults()

    /** The scan prompt; with NFC off it asks to switch it on. */
    data class InactiveResult(override val companyName: String, val nfcEnabled: Boolean) : NfcResults()

    data class Waiting(override val payload: NfcResults) : NfcResults() {
        override val companyName: String get() = payload.companyName
    }

    data class Scanning(override val payload: NfcResults) : NfcResults() {
        override val companyName: String get() = payload.companyName
    }
}
