/*
 * Helpers for category filtering over lists of site info. filterByCategory keeps sites that have a
 * category with the given id, and returns the input unchanged when the id is blank.
 * categoriesWithCounts counts how many sites carry each category and returns those counts after an
 * All entry.
 */
package siteview;

import kotlin.collections.CollectionsKt;

import fi.velriria.mobile.domain.site.SiteCategory;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import site.model.SiteInfo;

public final class SiteCategoriesKt {
    public static final List filterByCategory(String category, List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(category, "category");
        // A blank or empty id means no filter, so the same list instance is returned rather than a
        // copy.
        if (StringsKt.isBlank(category) || category.equals("")) {
            return list;
        }
        ArrayList filtered = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            SiteInfo siteInfo = (SiteInfo) iterator.next();
            Iterable<SiteCategory> categories = siteInfo.getCategories();
            // A collection known to be empty is skipped. Other iterables are scanned, and the
            // break adds each site at most once even when several of its categories match.
            if (!(categories instanceof Collection) || !((Collection) categories).isEmpty()) {
                Iterator categoryIterator = categories.iterator();
                while (categoryIterator.hasNext()) {
                    if (Intrinsics.areEqual(((SiteCategory) categoryIterator.next()).getId(), category)) {
                        filtered.add(siteInfo);
                        break;
                    }
                }
            }
        }
        return filtered;
    }

    public static final List categoriesWithCounts(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Keyed by the category objects, so counting relies on SiteCategory equality. Insertion
        // order is kept here, but the sort at the end replaces it.
        LinkedHashMap counts = new LinkedHashMap();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            for (SiteCategory siteCategory : ((SiteInfo) iterator.next()).getCategories()) {
                Object count = counts.get(siteCategory);
                if (count == null) {
                    count = 0;
                }
                counts.put(siteCategory, Integer.valueOf(((Number) count).intValue() + 1));
            }
        }
        // The All entry has an empty id, the same blank id that filterByCategory treats as no
        // filter. Its count is the number of sites, not the sum of category counts. Example: sites
        // A{news, sport} and B{news} give All 2, news 2, sport 1.
        Collection allCategory = (Collection) CollectionsKt.listOf(new SiteCategory("", "All", list.size()));
        ArrayList categories = new ArrayList(counts.size());
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            SiteCategory key = (SiteCategory) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            categories.add(new SiteCategory(key.getId(), key.getText(), count));
        }
        // All stays first. The rest are sorted by site count, highest first, with ties ordered by
        // text ascending.
        return CollectionsKt.plus(allCategory, (Iterable) CollectionsKt.sortedWith(categories, new SiteCategoryComparator(Comparator.comparingInt(SiteCategory::getSiteCount).reversed())));
    }
}
