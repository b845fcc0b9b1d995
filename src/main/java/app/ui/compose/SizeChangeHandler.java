/*
 * Stores each reported size in the captured state, wrapping the packed long from the incoming
 * e3.i_2 in a fresh e3.i_2.
 */
package app.ui.compose;

public final class SizeChangeHandler implements oh0.l_2 {
    public final l2.s1_2 $rowSize;

    public SizeChangeHandler(l2.s1_2 mutableState) {
        this.$rowSize = mutableState;
    }

    @Override
    public final Object invoke(Object o) {
        long packedSize = ((e3.i_2) o).a;
        e3.i_2 size = new e3.i_2(packedSize);
        this.$rowSize.setValue(size);
        return ah0.i0_2.a;
    }
}
