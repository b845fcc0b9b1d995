/*
 * Shows an external payment page in a web view. onCreateView inflates the data-bound layout and
 * attaches the Koin view model. onViewCreated then reads the payment URL from the arguments, sets
 * a web client built from the view model's listener and loads the page. It also starts each Intent
 * posted to pendingResult as an activity.
 */
package fi.velriria.mobile.payment.external

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common2.ValueConsumer
import app.payment.binding.WebViewBindingBase
import app.payment6.ExternalPaymentData
import common.base.BaseSecureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.external.ui.ExternalPaymentViewModel
import webview.client.WebClient

class ExternalPaymentFragment : BaseSecureFragment<ExternalPaymentViewModel>() {
    /**
     * Set in onCreateView, which runs before onViewCreated reads it. Any access before that point
     * throws.
     */
    private lateinit var binding: WebViewBindingBase
    private val viewModel by viewModel<ExternalPaymentViewModel>()

    override fun provideViewModel(): ExternalPaymentViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WebViewBindingBase.inflate(
            inflater, container, false
        )

        // Lets data-bound expressions observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle, argument or paymentUrl ends in the IllegalStateException below.
        val url = arguments?.getParcelable<ExternalPaymentData>("ARGUMENT_EXTERNAL_PAYMENT")
            ?.paymentUrl

        url?.let {
            binding.extPaymentWebView.apply {
                webViewClient = WebClient(viewModel.listener)

                // Configure web view settings
                settings.javaScriptEnabled = true
                settings.useWideViewPort = true
                settings.domStorageEnabled  = true

                // Load payment url to web view
                this.loadUrl(it)
            }
            // Observed with the view lifecycle, so the observer goes away with the view and is
            // added again if the view is recreated.
            viewModel.pendingResult.observe(viewLifecycleOwner, ValueConsumer<Intent> { startActivity(it); Unit })
        } ?: throw IllegalStateException("Missing ARGUMENT_EXTERNAL_PAYMENT")
    }
}
