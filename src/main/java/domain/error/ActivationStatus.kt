package domain.error

import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/**
 * Outcomes of a tag activation that the NFC screen and the profile (as its popup, ARG_POPUP) show.
 */
enum class ActivationStatus(override val description: Int) : ErrorMessage {
    /** The scanned tag's secret was refused. */
    SECRET_REJECTED(R.string.tag_activate_secret_rejected),

    /** The typed code was refused. */
    INVALID_CODE(R.string.tag_activate_invalid_code),

    /** The tag is active. */
    TAG_ACTIVATED(R.string.tag_activate_activated),
}
