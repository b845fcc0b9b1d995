/*
 * Shows the loading layout as a dialog the user cannot dismiss, with a transparent window
 * background.
 */
package dropin.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import fi.eventbrokers.sporttipassimobile.R

internal class LoadingDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With isCancelable false, back presses and touches outside the dialog leave it open.
        isCancelable = false
        return inflater.inflate(R.layout.loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Color 0 is fully transparent, so only the inflated layout is visible.
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(0))
    }
}
