/*
 * Placement callback that ignores its scope and returns ah0.i0_2.a. StackMeasurePolicy passes the
 * shared Empty instance when it has no children.
 */
package app.layout;

public final class EmptyPlacementBlock extends ph0.m implements oh0.l_2 {
    public static final EmptyPlacementBlock Empty = new EmptyPlacementBlock(1);

    public EmptyPlacementBlock(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.y_2.a_2 placementScope = (androidx.compose.ui.layout.y_2.a_2) obj;
        return ah0.i0_2.a;
    }
}
