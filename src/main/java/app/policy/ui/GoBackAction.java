/*
 * Wraps a PolicyViewModel as a no-argument function whose invoke calls goBack() on the object held
 * in b and returns Unit.
 */
package app.policy.ui;

import ah0.Unit;
import oh0.Function0;
import ph0.j_2;

public final class GoBackAction extends j_2 implements Function0 {
    public GoBackAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((PolicyViewModel) this.b).goBack();
        return Unit.INSTANCE;
    }
}
