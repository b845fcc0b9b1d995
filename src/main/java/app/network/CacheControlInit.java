/*
 * Lazy initializer that parses the cache entry's headers into a CacheControl value when first
 * invoked; it reads entry.headers at that moment, so the entry must be fully built by then.
 */
package app.network;

import el0.CacheControl;

import oh0.Function0;

public final class CacheControlInit implements Function0 {

    public final CacheEntry entry;

    public CacheControlInit(CacheEntry cacheEntry) {
        this.entry = cacheEntry;
    }

    @Override
    public final Object invoke() {
        CacheControl cacheControl = CacheControl.n;
        return CacheControl.Companion.parse(this.entry.headers);
    }
}
