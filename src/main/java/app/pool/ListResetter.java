/*
 * Clears a list when it is returned; non-List input fails the cast.
 */
package app.pool;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter {
    @Override // FactoryPools.Resetter
    public final void reset(Object obj) {
        ((List) obj).clear();
    }
}
