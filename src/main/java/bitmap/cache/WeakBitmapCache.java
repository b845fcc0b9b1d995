/*
 * Size-aware bitmap cache that holds bitmaps only through weak references, so garbage collection
 * can drop them at any time. Each key maps to a list of entries ordered by size, largest first,
 * and get returns the first entry whose bitmap is still alive. get and put2 share a counter that
 * triggers trim, which removes collected entries and empty keys. trimToSize, get and put2 are
 * synchronized on this object.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import app.collections.z_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeakBitmapCache implements SizedBitmapCache {

    public final LinkedHashMap<BitmapCache.Key2, ArrayList<WeakEntry>> entriesByKey = new LinkedHashMap<>();
    /**
     * Counts get and put2 calls since the last trim; trim resets it to zero.
     */
    public int trimCount;

    @Override
    public final synchronized void trimToSize(int level) {
        // Levels of 10 and above trim, except exactly 20. For example, 15 trims, while 20 and 5 do
        // not.
        if (level >= 10 && level != 20) {
            trim();
        }
    }

    @Override
    public final synchronized BitmapCache.Value get(BitmapCache.Key2 key) {
        BitmapCache.Value value = null;
        ArrayList<WeakEntry> entries = this.entriesByKey.get(key);
        if (entries == null) {
            return null;
        }

        int size = entries.size();
        // Because the list runs largest first, the largest surviving bitmap is returned and
        // collected ones are skipped.
        for (int i = 0; i < size; i++) {
            WeakEntry weakEntry = entries.get(i);

            BitmapCache.Value v;
            Bitmap bitmap = weakEntry.bitmapRef.get();
            if (bitmap != null) {
                v = new BitmapCache.Value(bitmap, weakEntry.extras);
            } else {
                v = null;
            }
            if (v != null) {
                value = v;
                break;
            }
        }

        // Post-increment means calls that see 0 to 9 only count, the call that sees 10 runs trim,
        // and trim resets the count.
        if (this.trimCount++ >= 10) {
            trim();
        }
        return value;
    }

    @Override
    public final synchronized void put2(BitmapCache.Key2 key, Bitmap bitmap, Map<String, ?> extras, int size) {
        ArrayList<WeakEntry> entries = this.entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            this.entriesByKey.put(key, entries);
        }

        int identityHashCode = System.identityHashCode(bitmap);
        WeakReference<Bitmap> ref = new WeakReference<>(bitmap);
        WeakEntry newEntry = new WeakEntry(identityHashCode, ref, extras, size);

        // Find insertion point; entries are kept ordered by size, largest first.
        int size2 = entries.size();
        // Example: with sizes [300, 100] and a new size of 200, 200 < 300, then 200 >= 100 at
        // index 1, giving [300, 200, 100]. A new size of 50 matches no position, so it is
        // appended.
        int i = 0;
        for (; i < size2; i++) {
            WeakEntry existing = entries.get(i);

            if (size >= existing.size) {
                if (existing.identityHash == identityHashCode) {
                    Bitmap bitmap2 = existing.bitmapRef.get();
                    // The same bitmap replaces its own entry.
                    if (bitmap2 == bitmap) {
                        // The old entry is overwritten rather than a second one inserted, so the
                        // new extras and size take its place.
                        entries.set(i, newEntry);
                        break;
                    }
                }

                entries.add(i, newEntry);
                break;
            }
        }
        if (i == size2) {
            entries.add(newEntry);
        }

        if (this.trimCount++ >= 10) {
            trim();
        }
    }

    public final void trim() {
        this.trimCount = 0;
        Iterator<ArrayList<WeakEntry>> valuesIterator = this.entriesByKey.values().iterator();
        while (valuesIterator.hasNext()) {
            ArrayList<WeakEntry> entries = valuesIterator.next();
            // A list with at most one entry is removed unless a live bitmap is reached through the
            // z_2.M result.
            if (entries.size() <= 1) {
                WeakEntry weakEntry = z_2.M(entries);

                Bitmap bitmap = null;

                if (weakEntry != null) {
                    Reference<Bitmap> bitmapRef = weakEntry.bitmapRef;
                    if (bitmapRef != null) {
                        bitmap = bitmapRef.get();
                    }
                }

                if (bitmap == null) {
                    // Key-value has dead object, throw it away.
                    // entries might be empty if weakEntry was null.
                    valuesIterator.remove();
                }
                continue;
            }

            // Remove all values that are released.
            int shift = 0;
            int size = entries.size();

            // shift counts the removals so far, which keeps index aligned with the shrinking list.
            // For [dead, live, dead], index goes 0, 0, 1 and the list ends as [live].
            for (int i = 0; i < size; i++) {
                int index = i - shift;
                WeakEntry weakEntry = entries.get(index);
                if (weakEntry.bitmapRef.get() == null) {
                    entries.remove(index);
                    shift++;
                }
            }

            // A key whose entries were all collected is removed from the map.
            if (entries.isEmpty()) {
                valuesIterator.remove();
            }
        }
    }

    /**
     * One cached bitmap: its identity hash, a weak reference to it, its extras, and the
     * caller-given size used for ordering.
     */
    public static final class WeakEntry {

        public final int identityHash;
        public final WeakReference<Bitmap> bitmapRef;
        public final Map<String, Object> extras;
        public final int size;

        public WeakEntry(int identityHash, WeakReference<Bitmap> bitmapRef, Map<String, ?> extras, int size) {
            this.identityHash = identityHash;
            this.bitmapRef = bitmapRef;
            this.extras = (Map<String, Object>) extras;
            this.size = size;
        }
    }
}
