/*
 * Drives a WebView step. On creation it collects interactor.getUrl(), so the page URL and the
 * loading flag reach urlFlow and loadingFlow, which the screen reads through getUrlState and
 * getIsLoading. The WebView reports back through the callback object returned by
 * getWebViewBoundary. A matching deep link with a token starts DalmeRiaTokenExchange, whose
 * outcome goes to the listener. Load, deep-link and exchange errors end in actions.onError, and
 * back press ends in actions.onCancel.
 */
package app.checkout.dalmeria

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorInfo
import errors.ErrorMessage
import app.secrets.OneTimeToken
import domain.resource.Resource
import domain.resource.ModuleExtKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import webview.WebViewViewModel
import android.webkit.WebResourceRequest
import callbacks.WebViewCallback
import ssl.SslDecision
import webview.client.HttpAuthHandlerHolder

class DalmeRiaWebViewModel(
    internal val interactor: DalmeRiaResultSource<OneTimeToken>,
    internal val actions: DalmeRiaListener,
) : ViewModel(), WebViewViewModel {

    /**
     * Written by DalmeRiaResultCollector; onReceivedError compares failing URLs against it.
     */
    internal val urlFlow = MutableStateFlow<String>("")
    private val _urlFlow: StateFlow<String> = urlFlow.asStateFlow()
    /**
     * Starts true so the spinner shows before the first URL resource arrives; it is written by the
     * progress callback, the collectors, skip and the deep-link handler.
     */
    internal val loadingFlow = MutableStateFlow<Boolean>(true)
    private val _loadingFlow: StateFlow<Boolean> = loadingFlow.asStateFlow()
    /**
     * Fetched once when the view model is built, so later results of interactor.observeResult()
     * are never seen.
     */
    private val observeResult: (() -> Flow<Resource<OneTimeToken>>)? = interactor.observeResult()
    private val webViewCallbacks: WebViewCallback = object : WebViewCallback {

        override fun onProgressChanged(progress: Int) {
            // A progress of 40 keeps loading on; only 100 or more turns it off.
            loadingFlow.value = progress < 100
        }

        override fun onDeepLink(scheme: String?, host: String?, params: LinkedHashMap<String, String>): Boolean {
            // Only the app callback (scheme fi.velriria, host dalmeria) is handled; false leaves
            // every other URL to the caller.
            if (!(scheme == "fi.velriria" && host == "dalmeria")) {
                return false
            }
            // A status other than SUCCESS, or a missing or blank token, falls through to
            // STRONG_AUTH_FAILED below, and the link is still reported as handled.
            val isSuccess = params["status"] == "SUCCESS"
            if (isSuccess) {
                val token = params["token"]?.takeIf { !it.isBlank() }
                if (token != null) {
                    // Keeps the spinner on during the exchange; DalmeRiaSuccessCollector clears
                    // it only on error.
                    loadingFlow.value = true
                    // Runs in viewModelScope, so the exchange is cancelled if the view model is
                    // cleared.
                    viewModelScope.launch {
                        DalmeRiaTokenExchange(
                            viewModel = this@DalmeRiaWebViewModel,
                            token = token,
                        ).run()
                    }
                    return true
                }
            }
            showError(DalmeRiaErrors.STRONG_AUTH_FAILED)
            return true
        }

        override fun onPageStarted(url: String) {
            // NOP
        }

        override fun onPageFinished(url: String) {
            // NOP
        }

        fun onPageCommitVisible(url: String) {
            // NOP
        }

        override fun onReceivedError(errorCode: Int, url: String) {
            // Only an error for the page currently held in urlFlow is shown; errors for any other
            // URL are ignored.
            if (url == urlFlow.value) {
                showError(DalmeRiaErrors.STRONG_AUTH_LOAD_ISSUE)
            }
        }

        fun onMainFrameError(errorCode: Int, url: String) {
            // WebView error codes: -8 timeout, -6 connect failure, -2 host lookup failure
            when (errorCode) {
                -8 -> showError(ErrorInfo.TIMEOUT)
                -6, -2 -> showError(ErrorInfo.OFFLINE)
                else -> showError(DalmeRiaErrors.STRONG_AUTH_LOAD_ISSUE)
            }
        }

        override fun onSslError(decision: SslDecision) {
            // NOP
        }

        override fun onUrlChanged(url: String) {
            // NOP
        }

        override fun onReceivedHttpError(errorCode: Int, failingUrl: String) {
            // NOP
        }

        override fun onResourceRequest(request: WebResourceRequest) {
            // NOP
        }

        override fun onReceivedHttpAuthRequest(handler: HttpAuthHandlerHolder, host: String, realm: String) {
            // NOP
        }
    }

    init {
        viewModelScope.launch {
            val flow = interactor.getUrl()
            flow.collect(DalmeRiaResultCollector(viewModel = this@DalmeRiaWebViewModel))
        }
    }

    /** Whether the step may be skipped: its source gives a skip flow (the onboarding's skip token). */
    val canSkip: Boolean get() = observeResult != null

    /** Skips the step: the skip flow's outcome reaches the listener as the provider's token's would. */
    fun skip() {
        // Without a skip flow, skip does nothing and leaves loading unchanged.
        val skipFlow = observeResult ?: return
        loadingFlow.value = true
        viewModelScope.launch {
            // Each call launches a new collection, so calling skip twice runs the skip flow twice.
            skipFlow().collect(DalmeRiaSuccessCollector(downstream = FlowCollector<Any?> { }, viewModel = this@DalmeRiaWebViewModel))
        }
    }

    override fun getUrlState(): StateFlow<String> {
        return _urlFlow
    }

    override fun onBackPressed() {
        actions.onCancel()
    }

    override fun getIsLoading(): StateFlow<Boolean?> {
        return _loadingFlow
    }

    /**
     * Errors go straight to the listener without changing loadingFlow.
     */
    fun showError(error: ErrorMessage) {
        actions.onError(error)
    }

    override fun getWebViewBoundary(): WebViewCallback? {
        return webViewCallbacks
    }

    /**
     * Maps URL resources into the view model's state: a Success sets the page URL and an Error
     * shows STRONG_AUTH_LOAD_ISSUE.
     */
    private class DalmeRiaResultCollector(
        private val viewModel: DalmeRiaWebViewModel,
    ) : FlowCollector<Resource<String>> {
        override suspend fun emit(value: Resource<String>) {
            // Set before the Success and Error checks, so every resource, an error included,
            // updates loading.
            viewModel.loadingFlow.value = ModuleExtKt.isSingleton(value)
            if (value is Resource.Success) {
                viewModel.urlFlow.value = value.requireData()
            }
            if (value is Resource.Error) {
                viewModel.showError(DalmeRiaErrors.STRONG_AUTH_LOAD_ISSUE)
            }
        }
    }
}
