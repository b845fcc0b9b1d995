package app.auth.strong;

import kotlinx.coroutines.flow.Flow;

/**
 * Pairs a flow of DalmeRiaResult values with a setter for them.
 */
public interface DalmeRiaHandler {
    Flow<DalmeRiaResult> authResultFlow();

    void setAuthResult(DalmeRiaResult result);
}
