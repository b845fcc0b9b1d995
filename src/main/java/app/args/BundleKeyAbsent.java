package app.args;

import android.os.Bundle;

/**
 * Predicate over argument names that yields true when the bundle has no entry under that name.
 */
public final class BundleKeyAbsent extends ph0.m implements oh0.l_2 {
    public final Bundle bundle;

    public BundleKeyAbsent(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        String argName = (String) obj;
        ph0.k_2.h(argName, "argName");
        // A key stored with a null value still counts as present.
        return Boolean.valueOf(!this.bundle.containsKey(argName));
    }
}
