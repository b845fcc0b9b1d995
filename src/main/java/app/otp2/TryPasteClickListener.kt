package app.otp2

import android.view.View

/** The OTP screen's submit button: pastes the code offered from the clipboard into the inputs. */
class TryPasteClickListener(private val fragment: BaseOtpFragment<*, *>) : View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment.tryPasteOtp()) {
            fragment.viewModel.clipboardCode.value?.let(fragment::fillOtpFromSequence)
        }
    }
}
