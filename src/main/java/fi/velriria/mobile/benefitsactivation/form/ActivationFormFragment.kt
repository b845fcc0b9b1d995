/*
 * Shows the activation form in Compose. While its view exists, the window resizes for the soft
 * keyboard, and the previous mode is restored when the view is destroyed. When resumed with an
 * OTP-info argument, it consumes that argument and starts email linking on the Koin-injected
 * BenefitLinkingViewModel.
 */
package fi.velriria.mobile.benefitsactivation.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import activation.ActivationFormComposables
import benefit.linking.ui.BenefitLinkingViewModel
import arguments.getArgument
import arguments.removeArgument
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import kotlinx.coroutines.launch
import domain.benefit.LinkingMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activation flow form entry screen
 */
class ActivationFormFragment : BaseSecureFragment<BaseViewModel>() {

    private val viewModel: BenefitLinkingViewModel by viewModel()

    /**
     * Holds the activity's input mode from before this view changed it. The pan default only
     * matters if onDestroyView runs without a prior onCreateView.
     */
    private var savedSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The current mode must be read before the resize mode is set, or onDestroyView would
        // restore resize instead of the activity's own mode.
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
        return ComposeView(inflater.context).apply {
            setContent { ActivationFormComposables.previewContent() }
        }
    }

    override fun onDestroyView() {
        // The mode is reset before the base teardown, so the next screen gets the window as it was
        // before this form.
        requireActivity().window.setSoftInputMode(savedSoftInputMode)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        getArgument<Boolean>("ARGUMENT_OTP_INFO")?.let {
            // The argument is removed before launching, so a later onResume, such as returning to
            // this screen, does not start linking a second time.
            removeArgument(this, "ARGUMENT_OTP_INFO")
            // Launched in the view model's scope rather than the fragment's, so the linking call
            // is not tied to this view's lifetime.
            viewModel.viewModelScope.launch {
                viewModel.startLinking(LinkingMethod.EMAIL)
            }
        }
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }
}
