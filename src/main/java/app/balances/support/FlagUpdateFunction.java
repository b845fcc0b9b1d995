/*
 * One-argument callback switched by kind, set at construction. Kind 0 takes a
 * VeldaTixViewModel.Event, checks it through ph0.k_2.h and passes FALSE to the target
 * BalancesItems' ratingVisible; any other kind stores a Boolean argument through setValue on the q
 * of a y1_2 target.
 */
package app.balances.support;

import app.veldatix.VeldaTixViewModel;
import fi.velriria.mobile.balances.BalancesItems;
import x1.y1_2;

public final class FlagUpdateFunction implements oh0.l_2 {

    private final int kind;
    private final Object target;

    public FlagUpdateFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VeldaTixViewModel.Event it = (VeldaTixViewModel.Event) obj;
                BalancesItems balancesItems = (BalancesItems) this.target;
                ph0.k_2.h(it, "it");
                balancesItems.ratingVisible.j(Boolean.FALSE);
                return ah0.i0_2.a;
            default:
                // A null argument throws on unboxing before anything is stored.
                boolean isZestEnabled = ((Boolean) obj).booleanValue();
                y1_2 state = (y1_2) this.target;
                state.q.setValue(Boolean.valueOf(isZestEnabled));
                return ah0.i0_2.a;
        }
    }
}
