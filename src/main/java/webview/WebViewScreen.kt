/*
 * Shows a page in a web view that is kept across recompositions, with a back button above it and a
 * progress indicator centred over it while loading. The view model supplies the URL, the loading
 * flag and the callbacks.
 */
package webview

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import callbacks.WebViewCallback
import fi.eventbrokers.sporttipassimobile.R
import webview.client.ChromeClient
import webview.client.WebClient

/**
 * The web view screen (the Kotlin form of the decompiled WebViewScreenKt): a back button above a
 * box holding the page and, while loading, a centred indicator.
 */
@Composable
fun WebViewScreen(viewModel: WebViewViewModel) {
    val url by viewModel.urlState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    // A null loading value counts as not loading.
    WebViewContent(url, isLoading == true, viewModel.webViewBoundary, viewModel::onBackPressed)
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewContent(url: String, isLoading: Boolean, webViewBoundary: WebViewCallback, onBackPressed: () -> Unit) {
    val context = LocalContext.current
    // The view is keyed on the context only, so the same WebView and its page state survive
    // recomposition. JavaScript and DOM storage are on, and both clients report to
    // webViewBoundary.
    val webView = remember(context) {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebClient(webViewBoundary)
            webChromeClient = ChromeClient(webViewBoundary)
        }
    }
    val backHandler = remember(webView, onBackPressed) { WebViewBackHandler(webView, onBackPressed) }
    // System back goes to the remembered handler, while the top button calls onBackPressed
    // directly.
    BackHandler { backHandler.invoke() }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBackPressed) { Text(stringResource(R.string.common_back)) }
        Box(Modifier.fillMaxSize()) {
            // With an empty URL no web view is placed, which leaves at most the indicator.
            if (url.isNotEmpty()) {
                val factory = remember(webView, url) { WebViewLoadUrlAction(webView, url) }
                // AndroidView calls the factory when it first creates its view, so the remembered
                // action runs then; what it returns must be a WebView for the cast to hold.
                AndroidView(factory = { factory.invoke(it) as WebView }, modifier = Modifier.fillMaxSize())
            }
            if (isLoading) {
                // The indicator is drawn after the page in the Box, so it sits on top of it.
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
