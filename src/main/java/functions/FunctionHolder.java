/*
 * Exposes a shared default singleton, IdentityFunction, a one-argument function that casts its
 * argument to FunctionHolder, passes it to Intrinsics.h labelled "it", and returns that same
 * object.
 */
package functions;

import oh0.Function1;

import ph0.Intrinsics;
import ph0.Lambda;

public interface FunctionHolder {
    Defaults DEFAULTS = Defaults.INSTANCE;

    public static final class Defaults {

        public static final Defaults INSTANCE = new Defaults();
        public static final IdentityFunction IDENTITY = IdentityFunction.INSTANCE;

        public static final class IdentityFunction extends Lambda implements Function1 {
            public static final IdentityFunction INSTANCE = new IdentityFunction(1);

            public IdentityFunction(int arity) {
                super(arity);
            }

            @Override // oh0.Function1
            public final Object invoke(Object obj) {
                // Any argument that is not a FunctionHolder fails this cast with
                // ClassCastException.
                FunctionHolder holder = (FunctionHolder) obj;
                Intrinsics.h(holder, "it");
                return holder;
            }
        }
    }
}
