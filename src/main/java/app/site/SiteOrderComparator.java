/*
 * Sorts SiteLocal objects nearest first by distance; compareValues ranks a null distance ahead of
 * every value.
 */
package app.site;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SiteOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((SiteLocal) obj).getDistance(), ((SiteLocal) obj2).getDistance());
    }
}
