/*
 * Measure policy that places every child at 0, 0. Each child's U(j) result is taken with the
 * incoming j unchanged, and the node's size is the largest a_6 and b among them. Zero, one and
 * several children each get their own placement block.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StackMeasurePolicy implements w3.i0_2 {
    public static final StackMeasurePolicy Instance = new StackMeasurePolicy();

    @Override
    public final w3.j0_2 d(androidx.compose.ui.layout.t_2 measureScope, List<? extends w3.h0_2> list, long j) {
        int size = list.size();

        bh0.c0_2 emptyMap = bh0.c0_2.a;
        int index = 0;
        // No children gives a 0 by 0 node with EmptyPlacementBlock.Empty; one child skips list
        // creation and uses that child's own size.
        if (size != 0) {
            if (size != 1) {
                ArrayList list2 = new ArrayList<>(list.size());
                int size1 = ((Collection) list).size();
                int maxWidth = 0;
                int maxHeight = 0;
                while (index < size1) {
                    androidx.compose.ui.layout.y_2 placed = list.get(index).U(j);
                    // Children sized 40 by 10 and 20 by 30 (a_6 by b) give a node of 40 by 30.
                    maxWidth = Math.max(maxWidth, placed.a_6);
                    maxHeight = Math.max(maxHeight, placed.b);
                    list2.add(placed);
                    ++index;
                }
                return measureScope.E0(maxWidth, maxHeight, emptyMap, new ListPlacementBlock(list2));
            }
            androidx.compose.ui.layout.y_2 placed2 = list.get(0).U(j);
            return measureScope.E0(placed2.a_6, placed2.b, emptyMap, new SinglePlacementBlock(placed2));
        }
        return measureScope.E0(0, 0, emptyMap, EmptyPlacementBlock.Empty);
    }
}
