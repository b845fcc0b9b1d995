package paytrail

import android.net.Uri
import android.webkit.WebResourceRequest
import callbacks.WebViewCallback
import webview.client.HttpAuthHandlerHolder

/**
 * What the payment page (opened at [startUrl]) reports: web addresses load in the page, the app's
 * own links go to the view model, and a failed load of the page counts as a failed attempt.
 */
class PaytrailWebviewClient(private val startUrl: String, private val viewModel: PaytrailViewModel) : WebViewCallback {

    override fun onDeepLink(scheme: String?, host: String?, queryParams: LinkedHashMap<String, String>): Boolean {
        if (scheme == null || scheme == "http" || scheme == "https") return false
        val uri = Uri.Builder().scheme(scheme).authority(host)
        queryParams.forEach { (name, value) -> uri.appendQueryParameter(name, value) }
        viewModel.onAppLink(uri.build())
        return true
    }

    override fun onReceivedError(errorCode: Int, failingUrl: String) {
        if (failingUrl == startUrl) viewModel.onPageFailed()
    }

    override fun onReceivedHttpError(errorCode: Int, failingUrl: String) {
        if (failingUrl == startUrl) viewModel.onPageFailed()
    }

    override fun onPageStarted(url: String) {}

    override fun onPageFinished(url: String) {}

    override fun onProgressChanged(newProgress: Int) {}

    override fun onUrlChanged(url: String) {}

    override fun onReceivedHttpAuthRequest(authHandler: HttpAuthHandlerHolder, host: String, realm: String) {}

    override fun onResourceRequest(request: WebResourceRequest) {}
}
