/*
 * Comparator that uses a delegate first and, on a tie, orders items by their text with null texts
 * first. Every element it compares must be a SiteCategory.
 */
package siteview;

import fi.velriria.mobile.domain.site.SiteCategory;

import java.util.Comparator;

public final class SiteCategoryComparator<T> implements Comparator {
    public final Comparator delegate;

    public SiteCategoryComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        if (result != 0) {
            return result;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(((SiteCategory) first).getText(), ((SiteCategory) second).getText());
    }
}
