/*
 * Turns each domain site into a site map item with the same values and with cluster size and
 * position set to 0, keeping the list order; a null element stops the mapping with an error.
 */
package app.sitemap;

import site.model.SiteInfo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SiteMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        List<SiteInfo> sites = (List) obj;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sites, 10));
        for (SiteInfo siteInfo : sites) {
            Intrinsics.checkNotNullParameter(siteInfo, "site");
            arrayList.add(new SiteMapItem(siteInfo.getId(), siteInfo.getName(), siteInfo.getType(), siteInfo.getCategories(), siteInfo.getLocation(), siteInfo.getDistance(), siteInfo.getImageSets(), siteInfo.getContractPrice(), siteInfo.getAgreement(), siteInfo.getFavourite(), 0, 0));
        }
        return arrayList;
    }
}
