package app.di2;

import l2.s0_2;

public final class NullSupplierHolder {
    public static final s0_2 nullSupplier;

    static {


        // Created once at class initialization; its supplier always yields null.
        nullSupplier = new s0_2(new NullSupplier());
    }
}
