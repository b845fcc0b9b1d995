/*
 * Placement callback for exactly one child: it passes the scope, the stored placeable and offsets
 * 0, 0 to y_2.a_2.u and returns ah0.i0_2.a.
 */
package app.layout;

public final class SinglePlacementBlock extends ph0.m implements oh0.l_2 {
    public final androidx.compose.ui.layout.y_2 placeable;

    public SinglePlacementBlock(androidx.compose.ui.layout.y_2 placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.y_2.a_2.u((androidx.compose.ui.layout.y_2.a_2) obj, this.placeable, 0, 0);
        return ah0.i0_2.a;
    }
}
