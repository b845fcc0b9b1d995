/*
 * Two-argument callback whose behaviour is fixed by the constructor that built it. The view-model
 * constructor sets kind 0, which renders PolicyScreen again with ch0.c.c(1). The node constructor
 * sets kind 1, which hands node.K1() and a new y1_2 built from the node and the two Float
 * arguments to BuildersKt.c, then returns true.
 */
package app.policy.ui;

import ah0.Unit;
import jk0.BuildersKt;
import l2.Composer;
import n1.w1_2;
import n1.y1_2;
import oh0.Function2;

public final class PolicyCallback implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * changed is accepted but not kept; kind 0 always passes ch0.c.c(1) instead.
     */
    public PolicyCallback(PolicyViewModel policyViewModel, int changed) {
        this.kind = 0;
        this.target = policyViewModel;
    }

    public PolicyCallback(w1_2 node) {
        this.kind = 1;
        this.target = node;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                PolicyViewModel policyViewModel = (PolicyViewModel) this.target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                PolicyScreenKt.PolicyScreen(policyViewModel, composer, ch0.c.c(1));
                return Unit.INSTANCE;
            default:
                w1_2 node = (w1_2) this.target;
                float firstValue = (Float) first;
                float secondValue = (Float) second;
                BuildersKt.c(node.K1(), null, null, new y1_2(node, firstValue, secondValue, null), 3);
                return Boolean.TRUE;
        }
    }
}
