package app.webview;

import errors.ErrorMessage;

/**
 * Interface allowing one to obtain a captcha solution via a web-view.
 */
public interface CaptchaHandler extends CaptchaSource {

    /**
     * Sets the listener notified about the captcha outcome.
     */
    void setListener(CaptchaListener listener);

    /**
     * Receives either the decoded token or an error from the URL handlers, never both for one
     * callback.
     */
    public static interface CaptchaListener {

        void onTokenReceived(String token); 

        void onError(ErrorMessage error); 
    }
}
