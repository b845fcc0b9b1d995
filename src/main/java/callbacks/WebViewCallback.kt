package callbacks

import android.webkit.WebResourceRequest
import ssl.SslDecision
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

    /** A resource the page loads; nothing to do unless a screen wants it. */
    fun onLoadResource(url: String) {}

    /** A certificate error of the page: the decision stays "do not proceed" unless a screen sets it. */
    fun onSslError(decision: SslDecision) {}

    /** A link the page opens; true when the app handled it and the page must not load it. */
    fun onDeepLink(scheme: String?, host: String?, queryParams: LinkedHashMap<String, String>): Boolean
}
