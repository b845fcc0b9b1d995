/*
 * Passes a view's selection and composition ranges to the system input method manager. The manager
 * is looked up on first use.
 */
package app.text.edit

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.view.ViewHelper

class SelectionUpdater(private val view: View) {

    /**
     * The unsynchronized lazy is resolved on the first updateSelection call, so that first access
     * must come from one thread.
     */
    private val inputMethodManager: InputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private val viewHelper = ViewHelper(view)

    fun updateSelection(start: Int, end: Int, compositionStart: Int, compositionEnd: Int) {
        inputMethodManager.updateSelection(
            view,
            start,
            end,
            compositionStart,
            compositionEnd
        )
    }
}
