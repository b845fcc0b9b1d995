/*
 * Orders SiteLocal objects by ascending distance through compareValues, which puts a null distance
 * before any non-null one.
 */
package app.site;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SiteKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((SiteLocal) obj).getDistance(), ((SiteLocal) obj2).getDistance());
    }
}
