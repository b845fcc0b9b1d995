/*
 * BitmapCache built from a memory tier and a size-aware tier. Lookups try the primary first and
 * fall back to the secondary, trim levels go to both tiers, and writes go to the primary only.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class TieredBitmapCache implements BitmapCache {

    public final MemoryBitmapCache primary;
    public final SizedBitmapCache secondary;

    public TieredBitmapCache(MemoryBitmapCache primary, SizedBitmapCache secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void trimToSize(int level) {
        this.primary.trimToSize(level);
        this.secondary.trimToSize(level);
    }

    @Override
    public final BitmapCache.Value get(BitmapCache.Key2 key) {
        BitmapCache.Value value = this.primary.get(key);
        // A null from the primary, which ForwardingBitmapCache always returns, sends the lookup to
        // the secondary.
        return value == null ? this.secondary.get(key) : value;
    }

    @Override
    public final void put(BitmapCache.Key2 key, BitmapCache.Value value) {
        // Store copies of the key and value extras.
        Map<String, String> copiedKeyExtras = ld.b_2.b(key.extras);
        BitmapCache.Key2 copiedKey = new BitmapCache.Key2(key.key, copiedKeyExtras);

        Bitmap bitmap = value.bitmap;
        Map<String, Object> copiedValueExtras = ld.b_2.b(value.extras);

        // The secondary tier is not written here; put reaches only the primary.
        this.primary.put(copiedKey, bitmap, copiedValueExtras);
    }
}
