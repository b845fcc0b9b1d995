/*
 * Callback for a conditional event, identified by scope and event name, with its parameters in a
 * Bundle.
 */
package app.analytics;

import android.os.Bundle;

public interface ConditionalEventListener {
  void onConditionalEvent(String scope, String eventName, Bundle eventParams);
}
