package app.ui.lambdas

import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/** The settings screen's "settings applied" toast, shown in its toast view for a moment. */
object SettingsAppliedToast : ErrorMessage {
    override val description: Int get() = R.string.settings_applied_toast
}
