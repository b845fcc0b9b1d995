/*
 * Fragment that loads a payment page URL, passed in its arguments, into a WebView bound to
 * PaytrailViewModel. onCreateView inflates the data-binding layout and must run before
 * onViewCreated, which uses that binding. onViewCreated extends the browser user agent with an app
 * tag, enables JavaScript and wide viewport, and routes page callbacks through
 * PaytrailWebviewClient wrapped in WebClient. Two view-model streams, a GoBackAndReloadWebPage
 * event and a max-attempts signal, each pop this fragment off the navigation back stack.
 */
package fi.velriria.mobile.balances.topup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import base.BaseViewModelFragment
import events.EventObserver
import extensions.requireString
import paytrail.PaytrailViewModel
import paytrail.PaytrailWebviewClient
import paytrailbinding.FragmentPaytrailWebPageBinding
import tracking.trackScreen
import webview.client.WebClient

/**
 * Displays provided paytrail webpage in webView.
 */
class PaytrailWebPageFragment :
    BaseViewModelFragment<PaytrailViewModel>() {

    private lateinit var binding: FragmentPaytrailWebPageBinding

    override val viewModelClass = PaytrailViewModel::class

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaytrailWebPageBinding.inflate(inflater, container, false).apply {
            // Ties LiveData used in the layout to the view lifecycle so bound values refresh and
            // stop with the view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PaytrailWebPageFragment.viewModel
        }

        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        trackScreen(activity, viewModel.analytics.getScreenName())
        // The caller must supply the page URL under this argument key.
        val paytrailWebPageUrl = arguments.requireString("ARGUMENT_PAYTRAIL_URL")
        with(binding.paytrailWebView) {
            settings.run {
                userAgentString = StringBuilder().apply {
                    // The existing agent string is kept and the app tag is appended after one
                    // space; if there is none, the tag stands alone.
                    userAgentString?.let { append(it).append(" ") }
                    append("Benefitwallet/").append(viewModel.appInfo.getAppVersion())
                }.toString()
                javaScriptEnabled = true
                useWideViewPort = true
            }
            // The same URL is handed to the client as well as loaded, together with the view model
            // that receives page callbacks.
            val paytrailWebviewClient = PaytrailWebviewClient(paytrailWebPageUrl, viewModel)
            webViewClient = WebClient(paytrailWebviewClient)
            loadUrl(paytrailWebPageUrl)
        }

        // Only GoBackAndReloadWebPage falls through to the pop below; any other event returns from
        // the labelled lambda without navigating.
        viewModel.viewEvents.observe(viewLifecycleOwner, EventObserver(observer@{ viewEvent ->
            when (viewEvent) {
                PaytrailViewModel.ViewEvent.GoBackAndReloadWebPage -> {
                }
                else -> return@observer
            }
            findNavController().popBackStack()
        }))
        // Reaching the attempt limit leaves the page the same way, by popping the back stack.
        viewModel.maxAttemptsReached.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })
    }
}
