/*
 * No-argument callback that passes its owner, the stored ReleaseState, Boolean.FALSE and 2 to
 * PeltedorView.updateSheetState; ShowSheetLambda makes the same call with TRUE.
 */
package peltedor.ui;

public final class ReleaseSheetLambda extends ph0.m implements oh0.a_2 {
    public final ReleaseState state;
    public final PeltedorView owner;

    public ReleaseSheetLambda(PeltedorView peltedorView, ReleaseState releaseState) {
        super(0);
        this.owner = peltedorView;
        this.state = releaseState;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        PeltedorView.updateSheetState(owner, state, bool, 2);
        return ah0.i0_2.a;
    }
}
