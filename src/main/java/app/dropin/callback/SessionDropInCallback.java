/*
 * Adds a single session-submit hook to DropInCallback, taking the session model, its id, a config
 * and a native-drop-in flag.
 */
package app.dropin.callback;

import com.adyen.checkout.sessions.core.SessionModel;

public interface SessionDropInCallback extends DropInCallback {
    void onSessionSubmit(SessionModel session, String sessionId, dg.c sessionConfig, boolean isNativeDropIn);
}
