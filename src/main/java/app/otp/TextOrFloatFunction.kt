/*
 * Kind 0 returns an OTP input field's text as a String, and any other kind wraps a Float in a
 * Compose BaselineShift.
 */
package app.otp

import androidx.compose.ui.text.style.BaselineShift
import fi.velriria.mobile.otp.v2.view.OtpInputEditText

private class TextOrFloatFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> (input as OtpInputEditText).text.toString()
        else -> BaselineShift(input as Float)
    }
}
