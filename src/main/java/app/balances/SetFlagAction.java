/*
 * A no-argument callback whose behaviour depends on kind. Kind 0 sets its s1_2 holder to false, as
 * the info dialog's dismiss action in BalancesTypeSection does. Any other kind builds and returns
 * a new k0_2 that is registered on three view-model sources and then given TRUE.
 */
package app.balances;

import ah0.i0_2;

import l2.s1_2;

import l7.h0_2;
import l7.k0_2;
import l7.l0_2;

public final class SetFlagAction implements oh0.a_2 {
    public final int kind;
    public final Object value;

    public SetFlagAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((s1_2) this.value).setValue(Boolean.FALSE);
                return i0_2.a;
            default:
                {
                    yd0.r_2 viewModel = (yd0.r_2) this.value;
                    k0_2 mediator = new k0_2<>();
                    // x is read once, when invoke runs, so a source set on x afterwards is not
                    // registered on this mediator.
                    h0_2 currentSource = (h0_2) viewModel.x.getValue();
                    yd0.o_2 onCurrent = new yd0.o_2(mediator, viewModel);
                    mediator.l(currentSource, new yd0.s_2(onCurrent));
                    // o is the same object that the non-zero kind of DispatchLambda writes the
                    // selected index into.
                    l0_2 selection = viewModel.o;
                    yd0.p_2 onSelection = new yd0.p_2(mediator, viewModel);
                    mediator.l(selection, new yd0.s_2(onSelection));
                    l0_2 dataFlow = viewModel.q;
                    yd0.q_2 onData = new yd0.q_2(mediator);
                    mediator.l(dataFlow, new yd0.s_2(onData));
                    mediator.j(Boolean.TRUE);
                    return mediator;
                }
        }
    }
}
