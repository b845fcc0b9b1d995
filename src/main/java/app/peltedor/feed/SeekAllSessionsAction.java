/*
 * Seeks each session found in the map's values to the time stored at construction; an empty map
 * does nothing.
 */
package app.peltedor.feed;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import peltedor.ui.Session;

public final class SeekAllSessionsAction extends Lambda implements Function1 {
    /**
     * Fixed per instance and passed unchanged to every session's seek, so a new action is built
     * for each target time.
     */
    public final long timeMillis;

    public SeekAllSessionsAction(long timeMillis) {
        super(1);
        this.timeMillis = timeMillis;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object sessions) {
        Map activeSessions = (Map) sessions;
        Intrinsics.checkNotNullParameter(activeSessions, "it");
        Iterator it = activeSessions.values().iterator();
        while (it.hasNext()) {
            ((Session) it.next()).seek(this.timeMillis);
        }
        return Unit.INSTANCE;
    }
}
