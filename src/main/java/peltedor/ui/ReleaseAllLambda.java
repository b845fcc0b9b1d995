/*
 * Shared one-argument callback that calls release on each StoryLayer stored as a value in the
 * given map; keys are ignored and an empty map leaves nothing to release.
 */
package peltedor.ui;

import java.util.Iterator;
import java.util.Map;

public final class ReleaseAllLambda extends ph0.m implements oh0.l_2 {
    public static final ReleaseAllLambda INSTANCE = new ReleaseAllLambda(1);

    public ReleaseAllLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Map it = (Map) obj;
        ph0.k_2.h(it, "it");
        Iterator iterator = it.values().iterator();
        while (iterator.hasNext()) {
            ((StoryLayer) iterator.next()).release();
        }
        return ah0.i0_2.a;
    }
}
