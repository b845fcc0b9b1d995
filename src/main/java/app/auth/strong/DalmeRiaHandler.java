package app.auth.strong;

import mk0.g_2;

/**
 * Pairs a flow of DalmeRiaResult values with a setter for them.
 */
public interface DalmeRiaHandler {
    g_2<DalmeRiaResult> authResultFlow();

    void setAuthResult(DalmeRiaResult result);
}
