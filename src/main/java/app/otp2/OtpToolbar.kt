/*
 * A Toolbar that lets its title wrap. Setting isAllowMultilineTitle requests a layout, and at each
 * layout pass every TextView child is switched off single-line before Toolbar positions the
 * children.
 */
package app.otp2

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/** The OTP screen's toolbar, whose title may wrap onto more lines. */
class OtpToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {

    var isAllowMultilineTitle: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Only the true case touches the children; while the flag stays false the title keeps its
        // default single-line setting.
        if (isAllowMultilineTitle) {
            (0 until childCount).map(::getChildAt).filterIsInstance<TextView>().forEach { it.isSingleLine = false }
        }
        super.onLayout(changed, l, t, r, b)
    }
}
