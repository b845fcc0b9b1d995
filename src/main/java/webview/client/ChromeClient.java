package webview.client;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import callbacks.WebViewCallback;
import strings.IntFormat;
import logging.AppLogger;

/**
 * Chrome client implementation.
 *
 * It's based on [WebChromeClient], logs progress changes and forwards
 * them to the callback.
 */
public final class ChromeClient extends WebChromeClient {

    public final WebViewCallback callback;

    public ChromeClient(WebViewCallback callback) {
        this.callback = callback;
    }

    /**
     * WebView reports progress from 0 to 100; each value is logged, then forwarded unchanged with
     * no filtering.
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        AppLogger.logger.log(IntFormat.withInt(newProgress, "onProgressChanged(", ")"));
        callback.onProgressChanged(newProgress);
    }
}
