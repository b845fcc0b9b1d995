/*
 * Back action for the WebView screen: when the WebView has history it goes back one page,
 * otherwise it calls the supplied onBackPressed, and it returns Unit either way.
 */
package webview;

import kotlin.Unit;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

public final class WebViewBackHandler implements Function0 {
    public final WebView webView;
    public final Function0 onBackPressed;

    public WebViewBackHandler(WebView webView, Function0 function0) {
        this.webView = webView;
        this.onBackPressed = function0;
    }

    @Override
    public final Object invoke() {
        WebView webView = this.webView;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            this.onBackPressed.invoke();
        }
        return Unit.INSTANCE;
    }
}
