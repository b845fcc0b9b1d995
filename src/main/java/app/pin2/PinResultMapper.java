/*
 * Turns a finished step into Skipped when the captured pin checks against null, and otherwise into
 * PinSet.
 */
package app.pin2;

import ah0.i0_2;

public final class PinResultMapper implements oh0.l_2 {
  public final String pin;

  public PinResultMapper(String pin) {
    this.pin = pin;
  }

  @Override public final Object invoke(Object o) {
    // The cast fails on any argument that is not an i0_2. The returned value depends only on pin.
    ph0.k_2.h((i0_2) o, "it");
    if (ph0.k_2.c(pin, null)) return PinResult.Skipped.INSTANCE;

    return PinResult.PinSet.INSTANCE;
  }
}
