/*
 * Placement step that the scan page's measure policy returns. It keeps the measurer, the
 * measurables list and the map that the same measure pass gave to measurer.f. On invoke it passes
 * the placement scope with the list and the map to measurer.e.
 */
package app.activate;

import java.util.LinkedHashMap;
import java.util.List;

public final class PlaceChildren extends ph0.m implements oh0.l_2 {
    public final d5.v_2 measurer;
    public final List measurables;
    public final LinkedHashMap placeableMap;

    public PlaceChildren(d5.v_2 measurer, List measurables, LinkedHashMap placeableMap) {
        super(1);
        this.measurer = measurer;
        this.measurables = measurables;
        this.placeableMap = placeableMap;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.y_2.a_2 placementScope = (androidx.compose.ui.layout.y_2.a_2) obj;
        List list = this.measurables;
        LinkedHashMap map = this.placeableMap;
        this.measurer.e(placementScope, list, map);
        return ah0.i0_2.a;
    }
}
