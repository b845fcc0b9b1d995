/*
 * Hosts the remote payment screen, made of Compose content, an Adyen Drop-In result launcher and
 * observers on the view model. The view model's adyenPaymentLiveData feeds
 * PaymentMethodSelectionHandler through RemotePaymentFragmentObserver. Live events go to the list
 * state built for ClickFrom.REMOTE_PAYMENT. onResume emits a payment event again if a submission
 * was left pending.
 */
package fi.velriria.mobile.payment.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.adyen.checkout.dropin.DropIn
import app.analytics.ViewModelEventObserver
import app.payment.lambdas.PaymentMethodReceiver
import app.purchase.DropInResultListener
import app.purchase.PaymentComposables
import app.purchase.PaymentMethodSelectionHandler
import app.purchase.RemotePaymentViewModel
import app.purchase.TopUpListenerRegistration
import app.payment6.BenefitUiMappersKt.createListState
import tracking.ClickFrom
import common.base.BaseSecureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemotePaymentFragment : BaseSecureFragment<RemotePaymentViewModel>() {

    private val viewModel by viewModel<RemotePaymentViewModel>()

    override fun provideViewModel(): RemotePaymentViewModel {
        return viewModel
    }

    /**
     * Unregistered from LocalBroadcastManager in onDestroy when non-null.
     */
    var broadcastReceiver: PaymentMethodReceiver? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    val resultLauncher = DropIn.registerForDropInResult(this, DropInResultListener(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it runs once per fragment instance rather than once per view.
        ViewModelEventObserver.observe(this, provideViewModel(), TopUpListenerRegistration(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = ComposeView(inflater.context)
        viewModel.baseViewModel.liveEvents().observe(
            viewLifecycleOwner,
            createListState(this, ClickFrom.REMOTE_PAYMENT)
        )

        val window = requireActivity().window
        // Resizes the activity window when the keyboard opens. This changes the shared window, not
        // only this screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        view.setContent { (PaymentComposables.composable as Any as ComposableLambda).invoke(currentComposer, 0) }

        val selectionLiveData = viewModel.adyenPaymentLiveData
        // Tied to the view lifecycle, so each recreated view gets a fresh observer.
        selectionLiveData.observe(
            viewLifecycleOwner,
            RemotePaymentFragmentObserver(PaymentMethodSelectionHandler(this))
        )

        return view
    }

    override fun onDestroy() {
        broadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Emit again if a submission is still pending
        viewModel.apply {
            // Clearing the flag after emitting stops later resumes from emitting again.
            if (isSubmitting) {
                paymentEvents.emit(Unit)
                isSubmitting = false
            }
        }
    }
}
