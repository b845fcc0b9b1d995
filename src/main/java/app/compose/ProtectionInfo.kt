package app.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What an information or success step of the security flow shows: icon, title, text, the kind of
 * its button and what the button does, and whether the step can be dismissed.
 */
open class ProtectionInfo(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val button: Button,
    val action: Action,
    val dismissible: Boolean,
) {
    /** Look of the step's main button. */
    enum class Button { Pin, DalmeRia, Account }

    /** What the step's main button does. */
    enum class Action { CONTINUE, CONTINUE_STRONG_AUTH, OK, PROTECTION_ADDED_OK, CONTACT_SUPPORT }

    override fun equals(other: Any?): Boolean =
        other is ProtectionInfo && icon == other.icon && title == other.title &&
            description == other.description && button == other.button &&
            action == other.action && dismissible == other.dismissible

    override fun hashCode(): Int = listOf(icon, title, description, button, action, dismissible).hashCode()
}
