/*
 * Calls release on every LayerBase stored as a value in the given map and ignores the keys. It
 * keeps no state, so the single shared INSTANCE serves all callers.
 */
package peltedor.ui;

import java.util.Iterator;
import java.util.Map;

import runtime.Lambda;
import functions.Function1;
import core.Unit;
import runtime.Intrinsics;

public final class LayerMapReleaser extends Lambda implements Function1 {
    public static final LayerMapReleaser INSTANCE = new LayerMapReleaser(1);

    @Override
    public final Object invoke(Object layerMap) {
        Map m = (Map)layerMap;
        Intrinsics.checkNotNullParameter(m, "it");
        Iterator iterator = m.values().iterator();

        // An empty map releases nothing, and a value that is not a LayerBase fails the cast.
        while (iterator.hasNext()) {
            LayerBase layer = (LayerBase) iterator.next();
            layer.release();
        }
        return Unit.INSTANCE;
    }

    public LayerMapReleaser(int arity) {
        super(arity);
    }
}
