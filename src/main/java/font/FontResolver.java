/*
 * Resolves a font request to a FontResult. It first adjusts the requested weight by a configured
 * offset, then consults a lock-guarded cache shared through FontDefaults. A miss, or a cached
 * result that is not yet loaded, leads to a fresh load run outside the lock, and only loaded
 * results are stored. The constructor wires the shared cache, a new FontScope over the shared
 * async cache, a FontLoader, and an interceptor built from this resolver.
 */
package font;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class FontResolver implements FontFamilyBase.Resolver {
    public final RemoteResourceConfig cache;


    public final FontSettings settings;

    public final je0.a_2 interceptor;
    public final FontCache typefaceCache;
    public final FontScope scope;
    public final FontLoader fontLoader;

    public FontResolver(RemoteResourceConfig config, FontSettings settings) {
        FontCache defaultCache = FontDefaults.fontCache;
        FontScope defaultScope = new FontScope(FontDefaults.asyncTypefaceCache);
        FontLoader loader = new FontLoader();

        this.cache = config;
        this.settings = settings;
        this.typefaceCache = defaultCache;
        this.scope = defaultScope;
        this.fontLoader = loader;
        je0.a_2 callback = new je0.a_2(1, this);
        this.interceptor = callback;
    }

    @Override
    public final FontResult resolve(FontFamilyBase family, FontWeight weight, int style, int selection) {
        int offset = this.settings.hardcodedOffset;
        // Zero and Integer.MAX_VALUE both mean no adjustment. Otherwise the offset is added and
        // clamped to 1..1000, so weight 400 with offset 300 gives 700, and with offset 700 gives
        // 1000 instead of 1100.
        if (offset != 0 && offset != Integer.MAX_VALUE) {
            weight = new FontWeight(RangesKt.coerceIn(weight.weight + offset, 1, 1000));
        }
        this.cache.getClass();
        return this.loadFont(new FontRequest(family, weight, style, selection, null));
    }

    public final FontResult loadFont(FontRequest request) {
        FontCache requestCache = this.typefaceCache;
        hd0.a_2 loader = new hd0.a_2(this, 1, request);
        // A cached result that is not loaded is removed so the load below can replace it.
        synchronized (requestCache.lock) {
            FontResult cached = (FontResult) requestCache.entries.get(request);
            if (cached != null) {
                if (cached.isLoaded()) {
                    return cached;
                }

                FontResult removed = (FontResult) requestCache.entries.remove(request);
            }
        }

        FontResult result;
        try {
            // The load runs without holding the lock, so two threads may load the same request at
            // once. The check below keeps whichever loaded result was stored first, while each
            // caller returns its own result.
            result = (FontResult) loader.invoke(new FontLoadCall(requestCache, request));
        }
        catch (Exception e) {
            // Any exception from the loader is rethrown as IllegalStateException with the original
            // as its cause.
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized (requestCache.lock) {
            // Results that are not loaded are returned but never cached, so the next request for
            // them loads again.
            if (requestCache.entries.get(request) == null && result.isLoaded()) {
                requestCache.entries.put(request, result);
            }

            Unit unit = Unit.INSTANCE;
        }

        return (FontResult) result;
    }
}
