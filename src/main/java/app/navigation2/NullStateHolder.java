/*
 * Holds one static s0_2 built around a NullResultSupplier, whose invoke returns null.
 */
package app.navigation2;

import l2.s0_2;

public final class NullStateHolder {
    public static final s0_2 nullState;

    static {
        NullResultSupplier supplier = new NullResultSupplier();
        s0_2 supplierState;
        supplierState = new s0_2<>(supplier);
        nullState = supplierState;
    }
}
