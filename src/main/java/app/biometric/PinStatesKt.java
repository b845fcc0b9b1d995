/*
 * Checks a PIN status against the two set states.
 */
package app.biometric;

public final class PinStatesKt {
    public static final boolean isPinActive(KekDecryptStep.PinStatus status) {
        // The array holds OPTIONAL_SET and REQUIRED_SET; it goes through bh0.q_2.Y, and that
        // result and status are handed to bh0.z_2.E.
        return bh0.z_2.E((Iterable) bh0.q_2.Y(new KekDecryptStep.PinStatus[]{KekDecryptStep.PinStatus.OPTIONAL_SET, KekDecryptStep.PinStatus.REQUIRED_SET}), status);
    }
}
