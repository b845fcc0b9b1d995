package errors

import fi.eventbrokers.sporttipassimobile.R

/** A request refused while the backend's cooldown period runs (shown with the countdown). */
enum class CooldownError(override val description: Int) : ErrorMessage {
    COOLDOWN(R.string.benefits_activation_cooldown_error),
}
