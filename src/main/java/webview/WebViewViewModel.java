package webview;

import boundary.WebViewCallback;

import flow.LiveDataHolder;

/**
 * Contract for WebView view models.
 */
public interface WebViewViewModel {
    WebViewCallback getWebViewBoundary();

    /**
     * Collected as a String. An empty value hides the web view.
     */
    LiveDataHolder getUrlState();

    LiveDataHolder getIsLoading();

    /**
     * Invoked from the back button, and on back when the WebView has no history.
     */
    void onBackPressed();
}
