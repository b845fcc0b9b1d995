package listeners

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import fi.eventbrokers.sporttipassimobile.R

/**
 * The favourite indicator's accessibility click: performs a click on its image, where the
 * indicator's click listener sits.
 */
class AccessibilityActionHandler(private val indicator: View) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        indicator.findViewById<View>(R.id.favouriteImage)?.performClick() ?: false
}
