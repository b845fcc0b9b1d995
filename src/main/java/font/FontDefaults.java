/*
 * Holds one FontCache and one AsyncTypefaceCache, created when the class loads, which every
 * FontResolver constructor reuses.
 */
package font;

public final class FontDefaults {
    public static final FontCache fontCache;
    public static final AsyncTypefaceCache asyncTypefaceCache;

    static {
        fontCache = new FontCache();
        asyncTypefaceCache = new AsyncTypefaceCache();
    }
}
