/*
 * Wraps a PolicyViewModel as a no-argument function. Each invoke hands a new
 * DoneButtonClickedCoroutine for that view model, together with ViewModelKt.a of it, to
 * BuildersKt.c and then returns Unit.
 */
package app.policy.ui;

import ah0.Unit;
import jk0.BuildersKt;
import l7.ViewModelKt;
import oh0.Function0;
import ph0.j_2;

public final class DoneClickAction extends j_2 implements Function0 {
    public DoneClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        PolicyViewModel policyViewModel = (PolicyViewModel) this.b;
        policyViewModel.getClass();
        BuildersKt.c(ViewModelKt.a(policyViewModel), null, null, new DoneButtonClickedCoroutine(policyViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
