/*
 * Callback for a logged event, with its timestamp in milliseconds, parameters, scope and event
 * name.
 */
package app.analytics;

import android.os.Bundle;

public interface EventListener {
  void onEvent(long timestampMillis, Bundle eventParams, String scope, String eventName);
}
