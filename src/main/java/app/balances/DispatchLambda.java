/*
 * A one-argument callback whose behaviour depends on kind. Kind 0 applies its String payload to
 * the j0_2 receiver through g0_2.c, as the semantics block of FlexBalanceItem does. Any other kind
 * forwards the Long argument to the payload view model's o.j.
 */
package app.balances;

import ah0.i0_2;

import g4.g0_2;
import g4.j0_2;

public final class DispatchLambda implements oh0.l_2 {
    public final int kind;
    public final Object payload;

    public DispatchLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    String label = (String) this.payload;
                    j0_2 semantics = (j0_2) arg;
                    ph0.k_2.h(semantics, "$this$semantics");
                    g0_2.c(semantics, label);
                    return i0_2.a;
                }
            default:
                {
                    yd0.r_2 viewModel = (yd0.r_2) this.payload;
                    long selected = (Long) arg;
                    // The cast to int keeps only the low 32 bits, so 4294967297L arrives as 1.
                    viewModel.o.j((int) selected);
                    return i0_2.a;
                }
        }
    }
}
