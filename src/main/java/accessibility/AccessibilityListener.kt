package accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

/** An accessibility action that clicks its view. */
class AccessibilityListener(private val view: View) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = this.view.performClick()
}
