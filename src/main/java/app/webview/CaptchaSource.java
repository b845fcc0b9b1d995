package app.webview;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Interface for obtaining a captcha solution via a web-view.
 */
public interface CaptchaSource {

    /**
     * Observable view on the captcha solution state.
     */
    StateFlow<SolutionState> getState();

    /**
     * Configuration necessary for loading the captcha web page in a webview.
     */
    CaptchaConfiguration getConfiguration();

    /**
     * Resets the captcha solution state to loading.
     */
    void resume();
}
