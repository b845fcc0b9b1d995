/*
 * Function2 callback that holds the five arguments for loading the captcha. Each invoke passes
 * them, with the composer from its first argument, to WebViewScreenKt.showWebContent and returns
 * Unit.
 */
package app.webview;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptchaContentCall implements Function2 {
    public final String url;
    public final Map additionalHeaders;
    public final String appInitialLanguage;
    public final UrlLoadedHandler onUrlLoaded;
    public final UrlFailedHandler onUrlFailed;

    public CaptchaContentCall(
            String url,
            Map additionalHeaders,
            String appInitialLanguage,
            UrlLoadedHandler onUrlLoaded,
            UrlFailedHandler onUrlFailed,
            int flags) {

        this.url = url;
        this.additionalHeaders = additionalHeaders;
        this.appInitialLanguage = appInitialLanguage;
        this.onUrlLoaded = onUrlLoaded;
        this.onUrlFailed = onUrlFailed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l2.k_2 composer = (l2.k_2) p1;
        // The second argument is unboxed to an int, so a non-Integer throws ClassCastException and
        // null throws NullPointerException.
        int turn = (Integer) p2;
        // The flags come from the constant 1 through ch0.c.c, whatever arguments the callback
        // receives.
        int flags = ch0.c.c(1);
        WebViewScreenKt.showWebContent(this.url, this.additionalHeaders, this.appInitialLanguage,
                this.onUrlLoaded, this.onUrlFailed, composer, flags);
        return Unit.INSTANCE;
    }
}
