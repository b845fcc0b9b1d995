/*
 * Receives a new Intent delivered to its host.
 */
package app.components;

import android.content.Intent;

public interface IntentReceiver {
    void onNewIntent(Intent intent);
}
