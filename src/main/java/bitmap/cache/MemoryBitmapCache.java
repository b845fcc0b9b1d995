/*
 * Cache tier that takes a bitmap and extras and leaves the entry size to the implementation.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface MemoryBitmapCache {
    void trimToSize(int p0);

    BitmapCache.Value get(BitmapCache.Key2 p0);

    void put(BitmapCache.Key2 p0, Bitmap p1, Map<String, ?> p2);
}
