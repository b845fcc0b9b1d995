/*
 * Search field that wraps an inflated edit text and clear button and reports user actions through
 * SearchCallback. Tapping the view or its search icon focuses the edit text and asks for the
 * keyboard. A search action or a released Enter key hides the keyboard, passes the text to
 * onSearch and drops focus, which then fires onBack through the focus listener. The text watcher
 * switches between the empty look and the filled look, and reset restores the empty look.
 */
package fi.velriria.mobile.discovery.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import fi.velriria.mobile.common.view.search.BackEventEditText
import fi.velriria.mobile.discovery.R

class DiscoverySearchInput(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    var searchCallback: SearchCallback? = null

    var hint: CharSequence? = null
        set(value) {
            field = value
            editText.hint = value
        }

    private val clearButton: ImageView
    val editText: BackEventEditText

    init {
        setBackground(ContextCompat.getDrawable(context, fi.velriria.mobile.common.R.drawable.transparent_rounded_ripple_border_grey_12))
        orientation = HORIZONTAL
        isFocusableInTouchMode = true
        inflate(context, R.layout.view_discovery_search_input, this)

        editText = findViewById(R.id.editText)
        clearButton = findViewById(R.id.clearButton)

        findViewById<View>(R.id.searchIcon).setOnClickListener {
            editText.requestFocus()
            context.getSystemService(InputMethodManager::class.java)?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        setOnClickListener {
            editText.requestFocus()
            context.getSystemService(InputMethodManager::class.java)?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        clearButton.setOnClickListener {
            // Clearing non-empty text makes the watcher report onClear, so onClear is only called
            // here when the field was already empty; this keeps one tap from reporting it twice.
            val hadText = !editText.text.isNullOrEmpty()
            editText.text?.clear()
            if (!hadText) searchCallback?.onClear()
        }
        // Gaining focus restores the grey border and hides the clear button even if text is
        // present. Losing focus, including through clearFocus after a search, reports onBack.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) reset()
            if (!hasFocus) searchCallback?.onBack()
        }
        editText.setOnEditTextImeBackListener { searchCallback?.onBack() }
        editText.setOnEditorActionListener { editView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search is reported before clearFocus, so onSearch arrives ahead of the
                // onBack from the focus change.
                context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(editView.windowToken, 0)
                editView.text?.toString()?.let { searchCallback?.onSearch(it) }
                editView.clearFocus()
                true
            } else false
        }
        // Handles the hardware Enter key on release only, so one press gives one search; the steps
        // are the same as for the IME search action.
        editText.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
                context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
                editText.text?.toString()?.let { searchCallback?.onSearch(it) }
                view.clearFocus()
                true
            } else false
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    setBackground(ContextCompat.getDrawable(context, fi.velriria.mobile.common.R.drawable.transparent_rounded_ripple_border_primary_12))
                    clearButton.visibility = View.VISIBLE
                } else {
                    // This is read before reset hides the button, so onClear fires only on the
                    // change from filled to empty, not on every empty edit.
                    val wasVisible = clearButton.visibility == View.VISIBLE
                    reset()
                    if (wasVisible) searchCallback?.onClear()
                }
            }
        })
    }

    fun reset() {
        setBackground(ContextCompat.getDrawable(context, fi.velriria.mobile.common.R.drawable.transparent_rounded_ripple_border_grey_12))
        clearButton.visibility = View.GONE
    }

    /**
     * The setter goes through setText, so the watcher runs and may report onClear. The getter
     * returns the last value set here, not what the user typed.
     */
    var text: CharSequence? = null
        set(value) {
            field = value
            editText.setText(value)
        }

    interface SearchCallback {

        fun onSearch(query: String)

        fun onBack()

        fun onClear()
    }
}
