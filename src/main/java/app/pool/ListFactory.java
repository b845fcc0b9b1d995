/*
 * Yields a new empty ArrayList each call, for a pool that has none to reuse.
 */
package app.pool;

import java.util.ArrayList;

public final class ListFactory implements FactoryPools.Factory {
    @Override // FactoryPools.Factory
    public final Object create() {
        return new ArrayList();
    }
}
