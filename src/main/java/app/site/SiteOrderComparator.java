package app.site;

import java.util.Comparator;

/**
 * Orders sites by their distance field. Both arguments must be SiteLocal, or the cast throws
 * ClassCastException.
 */
public final class SiteOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return dh0.c.a(((SiteLocal) obj).distance, ((SiteLocal) obj2).distance);
    }
}
