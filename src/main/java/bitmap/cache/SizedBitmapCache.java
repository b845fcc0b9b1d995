/*
 * Cache tier whose put2 receives an entry size that the caller has already computed.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface SizedBitmapCache {
     void trimToSize(int p0);

     BitmapCache.Value get(BitmapCache.Key2 p0);

     void put2(BitmapCache.Key2 p0, Bitmap p1, Map<String, ?> p2, int p3);
}
