package app.site;

import java.util.Comparator;

/**
 * Compares by distance exactly as SiteOrderComparator does. Non-SiteLocal arguments throw
 * ClassCastException.
 */
public final class SiteKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return dh0.c.a(((SiteLocal) obj).distance, ((SiteLocal) obj2).distance);
    }
}
