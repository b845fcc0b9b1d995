package webview.client;

import android.webkit.HttpAuthHandler;

/**
 * Wraps the [HttpAuthHandler] handed to the callback on an HTTP auth request.
 */
public final class HttpAuthHandlerHolder {
    /**
     * Exposed so the callback can answer the auth request through it.
     */
    public final HttpAuthHandler handler;

    public HttpAuthHandlerHolder(HttpAuthHandler handler) {
        this.handler = handler;
    }
}
