/*
 * Stateless callback that releases every value of the map it is given and ignores the keys.
 */
package peltedor.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReleaseAllLambda2 extends Lambda implements Function1 {

    public static final ReleaseAllLambda2 instance = new ReleaseAllLambda2(1);

    public ReleaseAllLambda2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The unchecked cast means a non-Map argument fails with ClassCastException, and a null
        // map fails the check below.
        Map<?, ? extends Releasable> map = (Map<?, ? extends Releasable>) obj;
        Intrinsics.checkNotNullParameter(map, "it");
        // Values are released in the map's iteration order.
        for (Releasable iterator : map.values()) {
            iterator.release();
        }
        return Unit.INSTANCE;
    }
}
