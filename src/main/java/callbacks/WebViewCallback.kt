package callbacks

import android.webkit.WebResourceRequest
import webview.client.HttpAuthHandlerHolder

/** What a web view screen's page reports to its view model. */
interface WebViewCallback {

    fun onPageStarted(url: String)

    fun onPageFinished(url: String)

    fun onProgressChanged(newProgress: Int)

    fun onUrlChanged(url: String)

    fun onReceivedError(errorCode: Int, failingUrl: String)

    fun onReceivedHttpError(errorCode: Int, failingUrl: String)

    fun onReceivedHttpAuthRequest(authHandler: HttpAuthHandlerHolder, host: String, realm: String)

    fun onResourceRequest(request: WebResourceRequest)

    /** A link the page opens; true when the app handled it and the page must not load it. */
    fun onDeepLink(scheme: String?, host: String?, queryParams: LinkedHashMap<String, String>): Boolean
}
