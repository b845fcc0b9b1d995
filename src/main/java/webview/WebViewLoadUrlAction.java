/*
 * AndroidView factory that only null-checks the context it receives, loads the stored URL into the
 * already existing WebView and returns that same WebView instead of building a new view.
 */
package webview;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class WebViewLoadUrlAction implements Function1 {
    public final WebView webView;
    public final String url;

    public WebViewLoadUrlAction(WebView webView, String str) {
        this.webView = webView;
        this.url = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        WebView webView = this.webView;
        webView.loadUrl(this.url);
        return webView;
    }
}
