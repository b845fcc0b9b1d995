/*
 * A no-argument callback whose behaviour depends on kind. Kind 0 sets its s1_2 holder to true,
 * which opens the info dialog in BalancesTypeSection. Any other kind returns i1_2.b applied to the
 * view model's r0() and to a t90.k_2 built with kind 1.
 */
package app.balances;

import ah0.i0_2;

import l2.s1_2;

import l7.i1_2;

public final class ResetFlagAction implements oh0.a_2 {
    public final int kind;
    public final Object value;

    public ResetFlagAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((s1_2) this.value).setValue(Boolean.TRUE);
                return i0_2.a;
            default:
                {
                    yd0.r_2 viewModel = (yd0.r_2) this.value;
                    return i1_2.b(viewModel.r0(), new t90.k_2(1, viewModel));
                }
        }
    }
}
