/*
 * LiveData observer whose onChanged ignores every value it receives.
 */
package app.common2;

import androidx.lifecycle.Observer;

public final class NoOpConsumer implements Observer {

    @Override
    public final void onChanged(Object it) {
        // Values are ignored.
    }
}
