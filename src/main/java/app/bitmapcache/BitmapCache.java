/*
 * Keeps Bitmaps in an android.util.LruCache that is bounded by total bytes rather than by entry
 * count. put wraps each bitmap with its byte size in a BitmapEntry. BitmapLruCache.sizeOf returns
 * that stored size, so each entry is weighed by the number computed once at insertion.
 */
package app.bitmapcache;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache {

    public final BitmapLruCache cache;

    public BitmapCache(int maxBytes) {
        this.cache = new BitmapLruCache(maxBytes);
    }

    public final void put(String key, Bitmap bitmap) {
        int byteCount;
        try {
            byteCount = bitmap.getAllocationByteCount();
        } catch (Exception e) {
            // Estimate the size from the pixel format when the allocation size is unavailable
            int bytesPerPixel;
            if (bitmap.getConfig() == Bitmap.Config.ALPHA_8) {
                bytesPerPixel = 1;
            } else {
                // Configs not matched here, including ARGB_8888 or a null config, count as 4 bytes
                // per pixel.
                bytesPerPixel = (bitmap.getConfig() == Bitmap.Config.RGB_565 || bitmap.getConfig() == Bitmap.Config.ARGB_4444)
                        ? 2
                        : bitmap.getConfig() == Bitmap.Config.RGBA_F16 ? 8 : 4;
            }
            // For example, a 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000 bytes.
            byteCount = bitmap.getWidth() * bitmap.getHeight() * bytesPerPixel;
        }

        BitmapEntry entry = new BitmapEntry(bitmap, byteCount);
        cache.put(key, entry);
    }

    public static final class BitmapLruCache extends LruCache {

        public BitmapLruCache(int maxBytes) {
            super(maxBytes);
        }

        @Override
        public final int sizeOf(Object key, Object value) {
            // Every value must be a BitmapEntry; any other value put through the public cache
            // field fails this cast.
            BitmapEntry bitmapEntry = (BitmapEntry) value;
            return bitmapEntry.byteCount;
        }
    }

    public static final class BitmapEntry {

        public final int byteCount;
        public final Bitmap bitmap;

        public BitmapEntry(Bitmap bitmap, int byteCount) {
            this.bitmap = bitmap;
            this.byteCount = byteCount;
        }
    }
}
