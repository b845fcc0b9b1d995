package app.otp

import android.widget.EditText

/** Maps an OTP input (kind 1) to its text, for joining the inputs into the code. */
class InputTransform(private val kind: Int) : (Any?) -> CharSequence {

    override fun invoke(input: Any?): CharSequence = (input as EditText).text.toString()
}
