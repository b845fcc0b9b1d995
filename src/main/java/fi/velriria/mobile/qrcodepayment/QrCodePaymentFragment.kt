/*
 * Shows the QR code payment screen as Compose content inside a secure fragment. onCreateView
 * builds a ComposeView that renders QrCodePaymentScreen from the view model's uiState. It wires
 * the screen's callbacks, mostly to view-model methods and two to this fragment's brightness
 * helpers. The same view then starts view-model observation and forwards KYC fragment results to
 * the view model. Each of these paths gets the view model through provideViewModel, which always
 * returns the one Koin-injected instance.
 */
package fi.velriria.mobile.qrcodepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import common.base.BaseSecureFragment
import events.observeViewModel
import kyc.KycRequest
import kyc.onKycFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.qrcode.QrCodePaymentScreen
import app.payment.qrcode.QrCodePaymentScreenLambdas
import app.qrpayment.QrCodePaymentViewModel

class QrCodePaymentFragment : BaseSecureFragment<QrCodePaymentViewModel>() {
    /**
     * This is resolved lazily through Koin, and provideViewModel hands it to the base class and to
     * onCreateView.
     */
    private val viewModel: QrCodePaymentViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val viewModel = provideViewModel()
                // The value is read during composition, so each recomposition renders whatever
                // uiState holds at that moment.
                val uiState = viewModel.uiState.value
                QrCodePaymentScreen(
                    uiState = uiState,
                    screenLambdas =
                        with(viewModel) {
                            // onBackClicked and onBack both go to goBack. The enter and leave
                            // hooks are bound to the fragment, because brightness is a property of
                            // the activity window, not of the view model.
                            QrCodePaymentScreenLambdas(
                                onBackClicked = ::goBack,
                                onHowDoesItWorkClicked = ::onHowDoesItWorkClicked,
                                onBack = ::goBack,
                                onBalanceBubbleClicked = ::onBalanceBubbleClicked,
                                onRefresh = ::refresh,
                                onActionClicked = ::onActionClicked,
                                onClose = ::closeScreen,
                                onEnterScreen = this@QrCodePaymentFragment::maxBrightness,
                                onLeaveScreen = this@QrCodePaymentFragment::restoreBrightness,
                            )
                        },
                )
            }
        }.apply {
            // This runs on every onCreateView, after the content lambda is set but before the view
            // is returned.
            observeViewModel(this@QrCodePaymentFragment, provideViewModel(), null)
            // Forward KYC flow results to the view model
            val kycViewModelDelegate = provideViewModel()
            // The listener is keyed by KycRequest.REQUEST_KEY and tied to this fragment.
            // Registering it again on a later onCreateView replaces the earlier listener for that
            // key.
            this@QrCodePaymentFragment.setFragmentResultListener(KycRequest.REQUEST_KEY) { requestKey, bundle ->
                onKycFragmentResult(kycViewModelDelegate, requestKey, bundle)
            }
        }
    }

    /** Full brightness for this window while the code is shown, so the cashier's reader can read it. */
    fun maxBrightness() = setBrightness(1.0f)

    /** Back to the brightness the system chooses (-1: no override). */
    fun restoreBrightness() = setBrightness(-1.0f)

    private fun setBrightness(brightness: Float) {
        // If the fragment's context is not an AppCompatActivity, for example when detached,
        // brightness is left unchanged.
        val window = (context as? AppCompatActivity)?.window ?: return
        val attributes = window.attributes
        attributes.screenBrightness = brightness
        // Writing the attributes back is what applies the new brightness; changing the returned
        // object alone does not reach the window.
        window.attributes = attributes
    }

    /**
     * Every caller gets the same lazy instance, so the composable, the observer and the KYC
     * listener share one view model.
     */
    override fun provideViewModel(): QrCodePaymentViewModel {
        return viewModel
    }
}
