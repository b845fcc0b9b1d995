/*
 * Releases each session found in the map's values; the map itself is left unchanged, and an empty
 * map does nothing.
 */
package app.peltedor.feed;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import peltedor.ui.Session;

public final class ReleaseAllSessionsAction extends Lambda implements Function1 {
    /**
     * Stateless shared instance; arity 1 matches the single map argument.
     */
    public static final ReleaseAllSessionsAction instance = new ReleaseAllSessionsAction(1);

    public ReleaseAllSessionsAction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object sessions) {
        Map activeSessions = (Map) sessions;
        // A null map fails here, before any session is released.
        Intrinsics.checkNotNullParameter(activeSessions, "it");
        Iterator it = activeSessions.values().iterator();
        while (it.hasNext()) {
            ((Session) it.next()).release();
        }
        return Unit.INSTANCE;
    }
}
