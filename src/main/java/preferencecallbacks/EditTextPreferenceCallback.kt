package preferencecallbacks

import android.text.InputType
import android.widget.EditText
import androidx.preference.EditTextPreference

/** The base URL's edit field: a URL keyboard, the cursor after the current value. */
class EditTextPreferenceCallback(private val preference: EditTextPreference) : EditTextPreference.OnBindEditTextListener {

    override fun onBindEditText(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        editText.setSelection(preference.text?.length ?: 0)
    }
}
