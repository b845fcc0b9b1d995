/*
 * Bridges WebView page events to a WebViewCallback: each overridden method logs the event through
 * AppLogger and then hands a reduced set of values to the callback. Both URL-override overloads
 * turn the URL into scheme, authority and a first-value query map for callback.onDeepLink, whose
 * boolean becomes the override result. HTTP auth requests pass the platform handler to the
 * callback wrapped in HttpAuthHandlerHolder. SSL errors are settled through a fresh SslDecision
 * that the callback fills in before the handler is told to proceed or cancel.
 */
package webview.client;

import callbacks.WebViewCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import logging.AppLogger;
import logging.AppLogger.ConsoleLogger;
import ssl.SslDecision;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Web client implementation.
 *
 * It's based on [WebViewClient], logs the page events it overrides and
 * forwards them to the callback.
 */
public final class WebClient extends WebViewClient {

    /**
     * Legacy string-based error overload; only the code and URL reach the callback, and the
     * description is only logged.
     */
    @Override
    public final void onReceivedError(
            WebView view,
            int errorCode,
            String description,
            String failingUrl) {
        AppLogger.logger.log(
            "onReceivedError22(" + errorCode + ", " + description + ", " + failingUrl + ")"
        );
        callback.onReceivedError(errorCode, failingUrl);
    }

    /**
     * Assigned once in the constructor and dereferenced by every override, so a null callback
     * fails on the first event.
     */
    public final WebViewCallback callback;

    public WebClient(WebViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
            WebView view,
            String url) {
        AppLogger.logger.log("shouldOverrideUrlLoading22(" + url + ")");
        Uri uri = Uri.parse(url);
        // For a non-hierarchical URI such as mailto:x, both scheme and authority are passed as
        // null, and the query map is empty.
        String scheme = uri.isHierarchical() ? uri.getScheme() : null;
        String authority = uri.isHierarchical() ? uri.getAuthority() : null;
        LinkedHashMap<String,String> arguments = getQueryParameterMap(uri);
        // Returning true tells WebView the host handled the URL and the page is not loaded; false
        // lets WebView load it.
        return callback.onDeepLink(scheme, authority, arguments);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
            WebView view,
            WebResourceRequest request) {
        // Request-based overload; it extracts the same values as the string version but logs the
        // parsed query map too.
        Uri uri = request.getUrl();
        LinkedHashMap<String,String> arguments = getQueryParameterMap(uri);
        AppLogger.logger.log("shouldOverrideUrlLoading23+(" + uri + ", " + arguments + ")");
        String scheme = uri.isHierarchical() ? uri.getScheme() : null;
        String authority = uri.isHierarchical() ? uri.getAuthority() : null;
        return callback.onDeepLink(scheme, authority, arguments);
    }

    @Override
    public final void onReceivedError(
            WebView view,
            WebResourceRequest request,
            WebResourceError error) {
        String url = request.getUrl().toString();
        CharSequence errorMessage = error.getDescription();
        int errorCode = error.getErrorCode();
        AppLogger.logger.log(
            "onReceivedError23+(" + url + ", " + errorMessage + "(" + errorCode + "))"
        );
        callback.onReceivedError(errorCode, url);
    }

    public static LinkedHashMap<String,String> getQueryParameterMap(Uri uri) {
        // opaque URIs (e.g. mailto:) have no query parameters
        if (!uri.isHierarchical()) {
            return new LinkedHashMap<String,String>();
        }
        Set<String> names = uri.getQueryParameterNames();
        int capacity = MapsKt.mapCapacity(
                CollectionsKt.collectionSizeOrDefault(
                    names,
                    10
                )
            );
        LinkedHashMap<String,String> map1 = new LinkedHashMap<String,String>(capacity < 16 ? 16 : capacity);
        for (String key : names) {
            List<String> values = uri.getQueryParameters(key);
            String stringValue = values != null ? CollectionsKt.firstOrNull(values) : null;
            map1.put(key, (stringValue == null) ? "" : stringValue);
        }
        return map1;
    }

    @Override
    public final void onLoadResource(
            WebView view,
            String url) {
        AppLogger.logger.log("onLoadResource(" + url + ")");
        callback.onLoadResource(url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        AppLogger.logger.log("onPageFinished(" + url + ")");
        callback.onPageFinished(url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        AppLogger.logger.log("onPageStarted(" + url + ")");
        callback.onPageStarted(url);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view,
                                                HttpAuthHandler handler,
                                                String host,
                                                String realm) {
        AppLogger.logger.log("onReceivedHttpAuthRequest(" + host + ", " + realm + ")");
        // The callback gets the wrapped handler and is the one that must proceed or cancel the
        // auth request.
        HttpAuthHandlerHolder handlerHolder = new HttpAuthHandlerHolder(handler);
        callback.onReceivedHttpAuthRequest(handlerHolder, host, realm);

    }

    @Override
    public final void onReceivedHttpError(WebView view,
                                          WebResourceRequest request,
                                          WebResourceResponse errorResponse) {
        String url = request.getUrl().toString();
        ConsoleLogger logger = AppLogger.logger;
        String reasonPhrase = errorResponse.getReasonPhrase();
        int errorCode = errorResponse.getStatusCode();
        logger.log(
            "onReceivedHttpError(" + url + ", " + reasonPhrase + "(" + errorCode + "))"
        );
        // Only the status code and URL are forwarded; the reason phrase goes to the log alone.
        callback.onReceivedHttpError(errorResponse.getStatusCode(), url);
    }

    @Override
    public final void onReceivedSslError(
            WebView view,
            SslErrorHandler handler,
            SslError error) {
        String url = error.getUrl();
        int primaryError = error.getPrimaryError();
        AppLogger.logger.log("onReceivedSslError(" + url + ", " + primaryError + ")");
        // The decision is read as soon as onSslError returns, so the callback must set it
        // synchronously; a later change has no effect on this error.
        SslDecision decision = new SslDecision();
        callback.onSslError(decision);
        if (decision.getProceed()) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }
}
