/*
 * What WebViewScreen needs: the WebView clients' callback object, URL and loading flows, and the
 * back action.
 */
package webview;

import callbacks.WebViewCallback;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Contract for WebView view models.
 */
public interface WebViewViewModel {
    WebViewCallback getWebViewBoundary();

    StateFlow<String> getUrlState();

    StateFlow<Boolean> getIsLoading();

    void onBackPressed();
}
