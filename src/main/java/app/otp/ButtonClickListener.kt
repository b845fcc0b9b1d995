/*
 * Passes a clicked button's label to the fragment's fillInputs, skipping it when the label is
 * empty.
 */
package app.otp

import android.view.View
import android.widget.Button
import fi.velriria.mobile.otp.v2.OneTimePasswordFragment

internal class ButtonClickListener(private val fragment: OneTimePasswordFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast throws for a null view or any view that is not a Button.
        val text = (view as Button).text
        if (!text.isNullOrEmpty()) {
            fragment.fillInputs(view.text)
        }
    }
}
