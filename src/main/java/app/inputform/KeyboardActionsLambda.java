/*
 * Callback that passes its r1_2 receiver to ph0.k_2.h and then calls b(6) on the stored
 * focusManager.
 */
package app.inputform;

import ah0.i0_2;

import x1.r1_2;

public final class KeyboardActionsLambda implements oh0.l_2 {
    public final d3.m focusManager;

    public KeyboardActionsLambda(d3.m focusManager) {
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object o) {
        ph0.k_2.h((r1_2) o, "$this$KeyboardActions");
        focusManager.b(6);
        return i0_2.a;
    }
}
