package app.webview;

import mk0.j1_2;

/**
 * Interface for obtaining a captcha solution via a web-view.
 */
public interface CaptchaSource {

    /**
     * Observable view on the captcha solution state.
     */
    j1_2<SolutionState> getState();

    /**
     * Configuration necessary for loading the captcha web page in a webview.
     */
    CaptchaConfiguration getConfiguration();

    /**
     * Resets the captcha solution state to loading.
     */
    void resume();
}
