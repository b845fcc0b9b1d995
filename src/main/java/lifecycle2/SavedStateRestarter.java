/*
 * Keeps saved-state bookkeeping for an owner and hooks itself into that owner's lifecycle once,
 * during initialization. attachToLifecycle runs the registration callback and adds a
 * RestarterObserver, which then keeps isActive in step with ON_START and ON_STOP.
 */
package lifecycle2;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import e3.j_2;

import g2.l0_2;

import java.util.LinkedHashMap;

import va.e_2;

public final class SavedStateRestarter {

    public final j_2 savedStateHolder;
    public boolean isAttached;
    public boolean isRestorePending;
    public Bundle savedBundle;
    public final e_2 owner;
    public final l0_2 registerCallback;
    // True while the owner is between ON_START and ON_STOP.
    public boolean isActive;
    /**
     * A LinkedHashMap, so iteration follows insertion order.
     */
    public final LinkedHashMap savedStateProviders;

    public SavedStateRestarter(e_2 owner, l0_2 registerCallback) {
        this.owner = owner;
        this.registerCallback = registerCallback;
        this.savedStateHolder = new j_2();
        this.savedStateProviders = new LinkedHashMap<>();
        // Starts as active until the observer sees its first ON_STOP.
        this.isActive = true;
    }

    public final void attachToLifecycle() {
        final LifecycleOwner owner = this.owner;
        // This check runs before the attached flag is read, so any call after the owner has left
        // INITIALIZED fails with this message, even a repeat call.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else if (!isAttached) {
            registerCallback.invoke();
            owner.getLifecycle().addObserver(new RestarterObserver(this));
            isAttached = true;
        } else {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
    }
}
