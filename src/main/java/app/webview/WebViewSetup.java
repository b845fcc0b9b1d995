/*
 * Function1 that prepares a WebView for the captcha page. It drops stored SSL choices and the
 * cache, and takes the view out of focus and accessibility. It then enables JavaScript and DOM
 * storage, bypasses the HTTP cache, and finally hands the user agent to WebSettingsUtils.
 */
package app.webview;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import web.settings.WebSettingsUtils;

public final class WebViewSetup implements Function1 {
    public final Context context;
    public final String userAgent;

    public WebViewSetup(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public final Object invoke(Object p1) {
        WebView webView = (WebView) p1;

        Intrinsics.checkNotNullParameter(webView, "webView");
        webView.clearSslPreferences();
        webView.clearCache(true);
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        webView.setImportantForAccessibility(2); // IMPORTANT_FOR_ACCESSIBILITY_NO

        // WebView settings
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        Context content = this.context;
        // This passes the Context held by this object, not the WebView's own context.
        WebSettingsUtils.apply(content, this.userAgent);

        return Unit.INSTANCE;
    }

}
