/*
 * On each callback, stores the result of layoutCoordinates.b() in sizeState. The value is first
 * converted by gp.l_2.f and wrapped in a new e3.i_2, so each positioning replaces the previous
 * value.
 */
package app.ui.compose;

public final class OnPositionedHandler implements oh0.l_2 {
    public final l2.s1_2 sizeState;

    public OnPositionedHandler(l2.s1_2 sizeState) {
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object p02) {
        w3.r_2 layoutCoordinates = (w3.r_2) p02;
        ph0.k_2.h(layoutCoordinates, "layoutCoordinates");
        long size = gp.l_2.f(layoutCoordinates.b());
        e3.i_2 state = new e3.i_2(size);
        this.sizeState.setValue(state);
        return ah0.i0_2.a;
    }
}
