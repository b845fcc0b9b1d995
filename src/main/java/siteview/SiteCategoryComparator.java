package siteview;

import app.analytics.n6_2;

import fi.velriria.mobile.domain.site.SiteCategory;

import java.util.Comparator;

/**
 * Orders by the delegate first and breaks ties by category text. Both elements must be
 * SiteCategory.
 */
public final class SiteCategoryComparator<T> implements Comparator {
    public final n6_2 delegate;

    public SiteCategoryComparator(n6_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        if (result != 0) {
            return result;
        }
        return dh0.c.a(((SiteCategory) first).getText(), ((SiteCategory) second).getText());
    }
}
