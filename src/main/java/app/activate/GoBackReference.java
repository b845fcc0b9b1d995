/*
 * Bound no-argument callback that calls navigateHome on its NfcViewModel receiver. TagScreenBody
 * uses it for the activation form's back action.
 */
package app.activate;

public final class GoBackReference extends ph0.j_2 implements oh0.a_2 {
    public GoBackReference(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((NfcViewModel) this.b).navigateHome();
        return ah0.i0_2.a;
    }
}
