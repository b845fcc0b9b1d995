/*
 * Routes PIN-entry events to the owning PinSetupScreen's listener. onChanged maps PinSet to
 * onPinSet and Skipped to onSkipped. onClear closes the listener. onBiometry and onSubmit throw
 * IllegalStateException, because a blocked account is treated as impossible during PIN setup.
 */
package app.pin2;

import ah0.o_2;

import app.pinentry.PinEntryCallbacks;

public final class PinResultObserver implements PinEntryCallbacks {
  public final PinSetupScreen owner;

  public PinResultObserver(PinSetupScreen owner) {
    this.owner = owner;
  }

  @Override public final void onChanged(Object o) {
    PinResult result = (PinResult) o;
    // The listener is read from the owner on each call, so the current holder listener is the one
    // that is used.
    var listener = owner.listener;

    ph0.k_2.h(result, "result");
    if (result.equals(PinResult.PinSet.INSTANCE)) {
      listener.onPinSet();
    } else if (result.equals(PinResult.Skipped.INSTANCE)) {
      listener.onSkipped();
    } else {
      // Any PinResult other than the two singletons ends here and throws o_2.
      throw new o_2();
    }
  }

  @Override public final void onBiometry() {
    throw new IllegalStateException("Should not be possible to have blocked account when setting PIN");
  }

  @Override public final void onClear() {
    owner.listener.close();
  }

  @Override public final void onSubmit() {
    throw new IllegalStateException("Should not be possible to have blocked account when setting PIN");
  }
}
