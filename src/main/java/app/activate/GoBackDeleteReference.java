/*
 * Bound no-argument callback. Variant 0 calls navigateHome on an NfcViewModel receiver and returns
 * the shared ah0.i0_2.a value. Any other variant returns whatever call() returns on a
 * ResultsCallback receiver.
 */
package app.activate;

import app.results.ResultsCallback;

public final class GoBackDeleteReference extends ph0.j_2 implements oh0.a_2 {
    public final int variant;

    public GoBackDeleteReference(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((NfcViewModel) this.b).navigateHome();
                return ah0.i0_2.a;
            default:
                return ((ResultsCallback) this.b).call();
        }
    }
}
