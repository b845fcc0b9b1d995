/*
 * Memory tier that keeps SizedEntry values in an LruEntryCache and sends bitmaps too big for it to
 * a SizedBitmapCache delegate. The LruEntryCache holds this object, so its b callback can pass
 * entries on to the same delegate.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class LruBitmapCache implements MemoryBitmapCache {

    public final SizedBitmapCache delegate;
    public final LruEntryCache cache;

    public LruBitmapCache(int maxSize, SizedBitmapCache delegate) {
        this.delegate = delegate;
        this.cache = new LruEntryCache(maxSize, this);
    }

    @Override
    public final void trimToSize(int level) {
        // Level 40 or above passes -1 to h. Levels 10 to 19 pass half of field d, read under lock
        // c. Any other level changes nothing.
        if (level >= 40) {
            this.cache.h(-1);
        } else if (10 <= level && level < 20) {
            // Halve the current size.
            LruEntryCache lruEntryCache = this.cache;
            int size;
            synchronized (lruEntryCache.c) {
                size = lruEntryCache.d;
            }
            lruEntryCache.h(size / 2);
        }
    }

    @Override
    public final BitmapCache.Value get(BitmapCache.Key2 key) {
        SizedEntry sizedEntry = (SizedEntry) this.cache.c(key);
        if (sizedEntry != null) {
            return new BitmapCache.Value(sizedEntry.bitmap, sizedEntry.extras);
        }
        return null;
    }

    @Override
    public final void put(BitmapCache.Key2 key, Bitmap bitmap, Map<String, ?> extras) {
        // The value from ld.a_2.a becomes the entry's size and is compared with field a, which is
        // read under lock c.
        int sizeOf = ld.a_2.a(bitmap);
        int maxSize;
        synchronized (this.cache.c) {
            maxSize = this.cache.a;
        }
        if (sizeOf <= maxSize) {
            this.cache.d(key, new SizedEntry(bitmap, extras, sizeOf));
            return;
        }
        // An oversized bitmap's key is passed to e before the bitmap goes to the delegate.
        this.cache.e(key);
        this.delegate.put2(key, bitmap, extras, sizeOf);
    }

    public static final class SizedEntry {

        public final Bitmap bitmap;
        public final Map<String, Object> extras;
        public final int size;

        public SizedEntry(Bitmap bitmap, Map<String, ?> extras, int size) {
            this.bitmap = bitmap;
            this.extras = (Map<String, Object>) extras;
            this.size = size;
        }
    }
}
