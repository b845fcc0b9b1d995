package app.webview;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is the configuration needed to load a captcha in a webview.
 *
 * @param url                   The URL to be loaded in the webview.
 * @param additionalHeaders     The additional headers to be added to the request.
 * @param appInitialLanguage    Initial language setup in the app.
 * @param onUrlLoaded           A listener called when a URL is loaded. It receives the
 *                              following parameters:
 *                                 scheme: The scheme of the URL
 *                                 host: The host of the URL
 *                                 status: The status of the captcha solving
 *                                 result: The result of the captcha solving
 * @param onUrlFailed           A handler called when a URL fails to load.
 */
public final  class CaptchaConfiguration {
    /**
     * Equality and hashing cover all five fields, including both handlers through their own equals
     * and hashCode.
     */
    public final String url;
    public final Map<String, String> additionalHeaders;
    public final String appInitialLanguage;
    public final UrlLoadedHandler onUrlLoaded;
    public final UrlFailedHandler onUrlFailed;

    public CaptchaConfiguration(String url, Map additionalHeaders, String appInitialLanguage,
                                UrlLoadedHandler urlLoadedHanler,
                                UrlFailedHandler urlFailedHandler) {
        // Only appInitialLanguage is null-checked. equals and hashCode still dereference url,
        // additionalHeaders and both handlers, so those must be non-null too.
        Intrinsics.checkNotNullParameter(appInitialLanguage, "appInitialLanguage");
        this.url = url;
        this.additionalHeaders = additionalHeaders;
        this.appInitialLanguage = appInitialLanguage;
        this.onUrlLoaded = urlLoadedHanler;
        this.onUrlFailed = urlFailedHandler;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CaptchaConfiguration)) {
                return false;
            }
            CaptchaConfiguration captchaRequestToCapture = (CaptchaConfiguration) obj;

            // url, headers and handlers call equals directly, so a null in this object throws; the
            // language goes through areEqual.
            return this.url.equals(captchaRequestToCapture.url) &&
                    this.additionalHeaders.equals(captchaRequestToCapture.additionalHeaders) &&
                    Intrinsics.areEqual(this.appInitialLanguage, captchaRequestToCapture.appInitialLanguage) &&
                    this.onUrlLoaded.equals(captchaRequestToCapture.onUrlLoaded) &&
                    this.onUrlFailed.equals(captchaRequestToCapture.onUrlFailed);
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in order with multiplier 31. For example, field hashes 1, 2, 3, 4, 5
        // give ((((1*31+2)*31+3)*31+4)*31)+5 = 986115.
        int hash = this.url.hashCode();
        int hash2 = this.additionalHeaders.hashCode();

        hash = hash * 31 + hash2; 
        hash = hash * 31; 

        hash2 = this.appInitialLanguage.hashCode();
        hash = hash + hash2; 
        
        hash2 = this.onUrlLoaded.hashCode();
        hash = hash * 31 + hash2; 
        hash = hash * 31; 

        hash2 = this.onUrlFailed.hashCode();
        hash = hash + hash2; 

        return hash;
    }

    public final String toString() {
        return "CaptchaConfiguration(url=" + this.url + ", additionalHeaders=" + this.additionalHeaders + ", appInitialLanguage=" + this.appInitialLanguage + ", onUrlLoaded=" + this.onUrlLoaded + ", onUrlFailed=" + this.onUrlFailed + ")"; 
    }

}
