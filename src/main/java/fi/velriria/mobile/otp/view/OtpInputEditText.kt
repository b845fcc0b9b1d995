package fi.velriria.mobile.otp.view

import Al.FocusChangeListener
import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import q.j_2

/**
 * Determines & updates the drawable state depending on if the view has text item or not
 * Notify a listener when a backspace key is pressed but there's no text on the current item
 */
class OtpInputEditText(context: Context, attrs: AttributeSet) : j_2(context, attrs) {
    companion object {
        const val ZERO = 0
    }

    var listener: OnBackspaceListener? = null

    private val hasInput: Boolean
        get() = !text.isNullOrEmpty()
    private val filledStateAttr = intArrayOf(R.attr.state_filled)

    init {
        showSoftInputOnFocus = false
        onFocusChangeListener = FocusChangeListener(this)
        customSelectionActionModeCallback = SelectionCallback()
    }

    // Detect pressing backspace while there's nothing to delete
    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
            // Only key-up on empty text is handled here, so a backspace that still has text to
            // delete goes through as usual.
            if (text.isNullOrEmpty()) {
                listener?.onBackspaceOnEmpty(this)
                // Returning true consumes the event before the input method sees it.
                return true
            }
        }
        // Every other key event goes on to the input method and normal handling.
        return false
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the filled state merged below, since mergeDrawableStates
        // writes into the spare space at the end of the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (hasInput) View.mergeDrawableStates(drawableState, filledStateAttr)
        return drawableState!!
    }

    interface OnBackspaceListener {
        fun onBackspaceOnEmpty(editText: OtpInputEditText)
    }

    class SelectionCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Remove cut, share and copy from the selection menu
            menu?.removeItem(android.R.id.cut)
            menu?.removeItem(android.R.id.shareText)
            menu?.removeItem(android.R.id.copy)
            // Returning true still starts the action mode, with only the remaining items.
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = true
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
}
