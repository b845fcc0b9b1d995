package app.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The captcha page of a configuration (CaptchaSource.getConfiguration) in a web view: each link
 * the page opens goes to onUrlLoaded (scheme, host and the status and result of its query), a
 * failed load of the page to onUrlFailed.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CaptchaView(configuration: CaptchaConfiguration) = AndroidView(
    factory = { context ->
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    return configuration.onUrlLoaded.invoke(uri.scheme, uri.host, uri.getQueryParameter("status"), uri.getQueryParameter("result")) as Boolean
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    if (request.isForMainFrame) configuration.onUrlFailed.invoke(request.url.toString(), error.description?.toString(), error.errorCode)
                }
            }
            loadUrl(configuration.url, configuration.additionalHeaders)
        }
    },
    modifier = Modifier.fillMaxWidth().height(160.dp),
)
