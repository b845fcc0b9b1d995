/*
 * Placement callback for two or more children: it places every stored placeable in list order at
 * offset 0, 0 through y_2.a_2.u, so all of them share the same origin.
 */
package app.layout;

import java.util.ArrayList;

public final class ListPlacementBlock extends ph0.m implements oh0.l_2 {
    public final ArrayList placeables;

    public ListPlacementBlock(ArrayList list) {
        super(1);
        this.placeables = list;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.y_2.a_2 scope = (androidx.compose.ui.layout.y_2.a_2) obj;
        ArrayList list = this.placeables;
        // The loop runs from 0 through lastIndex inclusive and is skipped entirely when lastIndex
        // is negative.
        int lastIndex = bh0.s_2.g(list);
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                androidx.compose.ui.layout.y_2.a_2.u(scope, (androidx.compose.ui.layout.y_2) list.get(i), 0, 0);
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return ah0.i0_2.a;
    }
}
