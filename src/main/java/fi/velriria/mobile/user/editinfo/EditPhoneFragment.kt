/*
 * Shows the phone-editing Compose screen inside a secure base fragment, passing it the
 * Koin-resolved view model and setting the window to resize for the keyboard.
 */
package fi.velriria.mobile.user.editinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import editinfoscreens.PhoneEditScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import editinfo.PhoneEditViewModel

class EditPhoneFragment : BaseSecureFragment<BaseViewModel>() {
    private val viewModel by viewModel<PhoneEditViewModel>()
    
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This changes the host activity's whole window, so the layout shrinks above the soft
        // keyboard and focused input stays visible.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return ComposeView(inflater.context).apply {
            setContent {
                PhoneEditScreen(viewModel)
            }
        }
    }
}
