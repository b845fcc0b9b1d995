/*
 * A code-entry field that never opens the soft keyboard, tells a BackspaceListener when backspace
 * is released while it holds no text, adds a has-input drawable state for styling, and takes cut,
 * copy and share out of its text-selection menu.
 */
package fi.velriria.mobile.otp.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import fi.eventbrokers.sporttipassimobile.R
import focus.FocusChangeListener
import androidx.appcompat.widget.AppCompatEditText as l_2

class OtpInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : l_2(context, attrs) {

    var listener: BackspaceListener? = null

    /**
     * A one-entry state array, built once per view, that is merged into the drawable state
     * whenever the field holds text.
     */
    private val hasInputState = intArrayOf(R.attr.state_has_input)

    init {
        // Disable soft keyboard
        showSoftInputOnFocus = false
        onFocusChangeListener = FocusChangeListener(this)
        customSelectionActionModeCallback = ActionModeCallback()
    }

    private val hasInput: Boolean
        get() = !text.isNullOrEmpty()

    // Backspace released on an empty field is reported to the listener and consumed
    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        // Only the key-up of delete is matched, so the key-down still goes through normal
        // handling. Any other event returns false and continues on to the IME and the view.
        return if (event.keyCode == KeyEvent.KEYCODE_DEL
            && event.action == KeyEvent.ACTION_UP
            && text.isNullOrEmpty()
        ) {
            listener?.onBackspaceOnEmpty(this)
            true
        } else {
            false
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One slot more than the caller asked for is requested, so mergeDrawableStates has room
        // for the extra state. The slot is reserved even when the field is empty.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (hasInput) {
            mergeDrawableStates(drawableState, hasInputState)
        }
        return drawableState
    }


    interface BackspaceListener {

        fun onBackspaceOnEmpty(otpInputEditText: OtpInputEditText)
    }

    class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(
            mode: ActionMode?,
            menu: Menu?,
        ): Boolean {
            // Paste and any other items stay in the menu. onActionItemClicked returns false, so
            // those items keep their default behaviour.
            menu?.removeItem(android.R.id.cut)
            menu?.removeItem(android.R.id.shareText)
            menu?.removeItem(android.R.id.copy)
            return true
        }

        override fun onPrepareActionMode(
            mode: ActionMode?,
            menu: Menu?,
        ): Boolean = true

        override fun onActionItemClicked(
            mode: ActionMode?,
            item: MenuItem?,
        ): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
}
