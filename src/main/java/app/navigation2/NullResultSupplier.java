package app.navigation2;

import l2.s0_2;

import oh0.Function0;

/**
 * Supplier whose result is always null; it seeds NullStateHolder.nullState.
 */
public final class NullResultSupplier implements Function0 {
    // Touches the holder so it is initialized; the supplied value is always null.
    @Override
    public final Object invoke() {
        s0_2 state = NullStateHolder.nullState;
        return null;
    }
}
