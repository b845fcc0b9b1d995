/*
 * MemoryBitmapCache that stores nothing: get always returns null and trimToSize does nothing. put
 * sends each bitmap straight to the delegate, with the size from ld.a_2.a.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class ForwardingBitmapCache implements MemoryBitmapCache {

    public final SizedBitmapCache delegate;

    public ForwardingBitmapCache(SizedBitmapCache delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void trimToSize(int level) {
    }

    @Override
    public final BitmapCache.Value get(BitmapCache.Key2 key) {
        return null;
    }

    @Override
    public final void put(BitmapCache.Key2 key, Bitmap bitmap, Map<String, ?> extras) {
        this.delegate.put2(key, bitmap, extras, ld.a_2.a(bitmap));
    }
}
