/*
 * s_2 subclass that stores LruBitmapCache.SizedEntry values by Key2. g reports each entry's stored
 * size. b hands an entry's bitmap, extras and size to the owning LruBitmapCache's delegate.
 */
package bitmap.cache;

import g1.s_2;

public final class LruEntryCache extends s_2 {
    public final LruBitmapCache cache;

    public LruEntryCache(int maxSize, LruBitmapCache cache) {
        super(maxSize);
        this.cache = cache;
    }

    @Override
    public final void b(Object key, Object value, Object unused) {
        BitmapCache.Key2 key2 = (BitmapCache.Key2) key;
        LruBitmapCache.SizedEntry value2 = (LruBitmapCache.SizedEntry) value;
        this.cache.delegate.put2(key2, value2.bitmap, value2.extras, value2.size);
    }

    @Override
    public final int g(Object key, Object value) {
        LruBitmapCache.SizedEntry value2 = (LruBitmapCache.SizedEntry) value;
        return value2.size;
    }
}
