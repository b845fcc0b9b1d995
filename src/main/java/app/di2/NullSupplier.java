package app.di2;

import l2.s0_2;

/**
 * Supplier whose result is null whatever nullSupplier holds.
 */
public final class NullSupplier implements oh0.a_2 {

    @Override
    public final Object invoke() {
        // Reads the holder's field; the supplied default is always null.
        s0_2 nullSupplier2 = NullSupplierHolder.nullSupplier;
        return null;
    }
}
