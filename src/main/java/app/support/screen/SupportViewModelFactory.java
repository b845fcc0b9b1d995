/*
 * One function-object class serves two bodies chosen by kind. SupportScreen creates it with kind 0
 * and a DismissAction to build SupportViewModel; any other kind treats captured as a t1_2, calls
 * its o() and returns i0_2.a.
 */
package app.support.screen;

import onboarding2.LoginFlow.DismissAction;

import ah0.i0_2;

import i2.t1_2;

import oh0.l_2;

import ph0.k_2;

public final class SupportViewModelFactory implements l_2 {
    // Selects which of the shared lambda bodies runs.
    public final int kind;
    public final Object captured;

    public SupportViewModelFactory(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Here obj is cast to o7.a_2, and kind 0 requires captured to be a DismissAction, or
            // the cast throws ClassCastException.
            case 0:
                DismissAction dismissAction = (DismissAction) this.captured;
                k_2.h((o7.a_2) obj, "$this$initializer");
                return new SupportViewModel(dismissAction);
            default:
                t1_2 target = (t1_2) this.captured;
                e3.c argument = (e3.c) obj;
                target.o();
                return i0_2.a;
        }
    }
}
