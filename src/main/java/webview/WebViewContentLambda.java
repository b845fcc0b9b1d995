/*
 * Holds the URL, loading flag, callback object and back action captured at the end of a
 * WebViewContent composition, and passes them back in on each rerun.
 */
package webview;

import boundary.WebViewCallback;

import core.Unit;

import functions.Function0;
import functions.Function2;

import recompose.ChangedFlags;

import runtime.Composer;

// Restarts WebViewContent when the Compose runtime recomposes its scope.
public final class WebViewContentLambda implements Function2 {
    public final WebViewCallback $webViewBoundary;
    public final boolean $isLoading;
    public final String $url;
    public final Function0<Unit> $onBackPressed;

    /**
     * The trailing int is accepted but not stored.
     */
    public WebViewContentLambda(
            String str,
            boolean z,
            WebViewCallback webViewCallback,
            Function0<Unit> function0,
            int i) {
        this.$url = str;
        this.$isLoading = z;
        this.$webViewBoundary = webViewCallback;
        this.$onBackPressed = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is ignored and the flags are always built from ChangedFlags.update(1),
        // so the flags of the first composition play no part in the rerun.
        WebViewScreenKt.WebViewContent(this.$url, this.$isLoading, this.$webViewBoundary, this.$onBackPressed, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
