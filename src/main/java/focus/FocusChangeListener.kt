package focus

import android.view.View
import android.widget.EditText

/** An OTP input's focus listener: a focused input puts its cursor after its text. */
class FocusChangeListener(private val input: EditText) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            input.setSelection(input.text?.length ?: 0)
        }
    }
}
