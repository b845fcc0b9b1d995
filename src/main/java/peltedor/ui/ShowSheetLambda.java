/*
 * No-argument callback that passes its owner, the stored ShowState, Boolean.TRUE and 2 to
 * PeltedorView.updateSheetState; it differs from ReleaseSheetLambda only in the Boolean.
 */
package peltedor.ui;

public final class ShowSheetLambda extends ph0.m implements oh0.a_2 {
    public final ShowState state;
    public final PeltedorView owner;

    public ShowSheetLambda(PeltedorView peltedorView, ShowState showState) {
        super(0);
        this.owner = peltedorView;
        this.state = showState;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        PeltedorView.updateSheetState(owner, state, bool, 2);
        return ah0.i0_2.a;
    }
}
