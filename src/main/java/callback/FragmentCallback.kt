package callback

import app.otp2.BaseOtpFragment

/** Fragment callbacks chosen by kind; kind 1: the OTP screen's verification loading state (its submit button is off while a code is checked). */
class FragmentCallback(private val kind: Int, private val target: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?) = when (kind) {
        else -> (target as BaseOtpFragment<*, *>).binding.submitButton.isEnabled = value != true
    }
}
