/*
 * Rebuilds a site list so that the site matching a stamped flag takes the flag as its favourite
 * value and becomes the view model's selected site. Every other item is kept as the same object,
 * and with no flag the list is copied unchanged.
 */
package app.sitemap;

import location.Coordinates;
import app.map.StampedFlag;

import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.domain.site.SiteCategory;

import fi.velriria.mobile.map.MapViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SelectedSiteMapper implements Function1 {
    /**
     * Its stamp holds the id of the site to update and its flag the favourite value to give it; it
     * may be null.
     */
    public final StampedFlag selectedSite;
    public final MapViewModel mapViewModel;

    public SelectedSiteMapper(StampedFlag stampedFlag, MapViewModel mapViewModel) {
        this.selectedSite = stampedFlag;
        this.mapViewModel = mapViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean favourite;
        List<SiteMapItem> sites = (List) obj;
        Intrinsics.checkNotNullParameter(sites, "sites");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sites, 10));
        for (SiteMapItem siteMapItem : sites) {
            StampedFlag stampedFlag = this.selectedSite;
            // Ids are compared as longs, and every item carrying the stamp's id is rebuilt and
            // passed to selectSite once.
            if (stampedFlag != null && siteMapItem.id == stampedFlag.stamp) {
                favourite = stampedFlag.flag;
                MapViewModel viewModel = this.mapViewModel;
                viewModel.getClass();
                long id = siteMapItem.id;
                String name = siteMapItem.getName();
                String type = siteMapItem.getType();
                List<SiteCategory> categories = siteMapItem.getCategories();
                Coordinates location = siteMapItem.getLocation();
                Integer distance = siteMapItem.getDistance();
                List<Image.Set> imageSets = siteMapItem.getImageSets();
                boolean isSelected = siteMapItem.getContractPrice();
                boolean isActive = siteMapItem.getAgreement();
                int clusterSize = siteMapItem.clusterSize;
                int clusterPosition = siteMapItem.clusterPosition;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(categories, "categories");
                Intrinsics.checkNotNullParameter(imageSets, "imageSets");
                // Only the cluster fields of an item can change, so a new instance is made with
                // favourite replaced and every other value carried over, cluster size and position
                // included. For example, a site with id 12, stamp 12 and flag true comes back with
                // favourite set to true.
                siteMapItem = new SiteMapItem(id, name, type, categories, location, distance, imageSets, isSelected, isActive, favourite, clusterSize, clusterPosition);
                viewModel.selectSite(siteMapItem, null);
            }
            arrayList.add(siteMapItem);
        }
        return arrayList;
    }
}
