/*
 * Routes PIN entry events to the owning screen's callbacks: clear goes to onDismiss, submit to
 * onOpen, biometry to onClose, and a result to onVerified.
 */
package onboarding.verifypin;

import ah0.i0_2;

import app.pinentry.PinEntryCallbacks;

public final class PinEventForwarder implements PinEntryCallbacks {
    public final PinComposable owner;

    public PinEventForwarder(PinComposable pinComposable) {
        this.owner = pinComposable;
    }

    @Override
    public final void onClear() {
        this.owner.callbacks.onDismiss();
    }
    @Override
    public final void onSubmit() {
        this.owner.callbacks.onOpen();
    }
    @Override
    public final void onBiometry() {
        this.owner.callbacks.onClose();
    }

    @Override
    public final void onResult(Object result) {
        // The result is only cast to i0_2 and checked; its value is not passed on.
        ph0.k_2.h(((i0_2) result), "result");
        this.owner.callbacks.onVerified();
    }
}
