/*
 * Lifecycle observer that copies the owner's started state into the isActive flag of the
 * SavedStateRestarter it shares.
 */
package lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RestarterObserver implements LifecycleEventObserver {
    public final SavedStateRestarter restarter;

    public RestarterObserver(SavedStateRestarter savedStateRestarter) {
        this.restarter = savedStateRestarter;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        SavedStateRestarter savedStateRestarter = this.restarter;
        // ON_START sets the flag and ON_STOP clears it; every other event leaves the flag as it
        // was.
        if (lifecycleEvent == startEvent) {
            savedStateRestarter.isActive = true;
        } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
            savedStateRestarter.isActive = false;
        }
    }
}
