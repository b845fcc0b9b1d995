/*
 * Callback whose invoke casts the inherited field b to RemotePurchaseCompleteViewModel, calls
 * navigateHome on it, and returns ah0.i0_2.a.
 */
package app.purchase;

public final class BackPressAction extends ph0.j_2 implements oh0.a_2 {
    public BackPressAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((RemotePurchaseCompleteViewModel) b).navigateHome();
        return ah0.i0_2.a;
    }
}
