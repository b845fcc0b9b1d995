/*
 * Holds one site for the map: its identity, display data and flags, plus two mutable cluster
 * values. It serves as a cluster item, so the map clustering library places it by its position and
 * titles it by its name. Equality and the hash cover every field except the two cluster values, so
 * setting those values on an item later changes neither, while toString does include them.
 */
package app.sitemap;

import location.Coordinates;
import site.model.SiteInfo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;


import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.domain.site.SiteCategory;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class SiteMapItem extends SiteInfo implements ClusterItem {
    public final boolean agreement;
    public final Coordinates location;
    public final String name;
    public final String type;
    /**
     * The site's identity: the diff callback, the selection lookups and indexOfSite all match
     * items by this value alone.
     */
    public final long id;
    public final List<SiteCategory> categories;
    public final List<Image.Set> imageSets;
    public final Integer distance;
    /**
     * The number of sites in the cluster this item was last grouped into; it stays 0 until
     * ClusterSitesMapper sets it, because SiteMapper builds items with 0.
     */
    public int clusterSize;
    /**
     * This item's 1-based place within its cluster, set together with clusterSize; 0 means the
     * item has not been grouped yet.
     */
    public int clusterPosition;
    /**
     * Fixed for each instance; SelectedSiteMapper changes it by building a replacement item.
     */
    public final boolean favourite;
    public final boolean contractPrice;

    /**
     * Fails on a null name, type, category list or image set list, while location and distance may
     * be null. Cluster values are taken as given, so a rebuilt item keeps the grouping of the item
     * it came from.
     */
    public SiteMapItem(long id, String name, String type, List<SiteCategory> categories, Coordinates location, Integer distance, List<Image.Set> imageSets, boolean contractPrice, boolean agreement, boolean favourite, int clusterSize, int clusterPosition) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(imageSets, "imageSets");
        this.id = id;
        this.name = name;
        this.type = type;
        this.categories = categories;
        this.location = location;
        this.distance = distance;
        this.imageSets = imageSets;
        this.contractPrice = contractPrice;
        this.agreement = agreement;
        this.favourite = favourite;
        this.clusterSize = clusterSize;
        this.clusterPosition = clusterPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SiteMapItem)) {
            return false;
        }
        SiteMapItem siteMapItem = (SiteMapItem) obj;
        // clusterSize and clusterPosition are not compared, so two items that differ only in their
        // grouping are equal.
        if (this.id != siteMapItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, siteMapItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, siteMapItem.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, siteMapItem.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, siteMapItem.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, siteMapItem.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageSets, siteMapItem.imageSets)) {
            return false;
        }
        if (this.contractPrice != siteMapItem.contractPrice) {
            return false;
        }
        if (this.favourite != siteMapItem.favourite) {
            return false;
        }
        return this.agreement == siteMapItem.agreement;
    }

    @Override
    public final List<SiteCategory> getCategories() {
        return this.categories;
    }

    @Override
    public final Integer getDistance() {
        return this.distance;
    }

    @Override
    public final List<Image.Set> getImageSets() {
        return this.imageSets;
    }

    @Override
    public final Coordinates getLocation() {
        return this.location;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final LatLng getPosition() {
        double latitude;
        double longitude;
        // A missing location maps to latitude 0 and longitude 0, so the item is still placed on
        // the map instead of failing.
        Coordinates coordinates = this.location;
        if (coordinates != null) {
            latitude = coordinates.getLatitude();
        } else {
            latitude = 0.0d;
        }
        Coordinates coordinates2 = this.location;
        if (coordinates2 != null) {
            longitude = coordinates2.getLongitude();
        } else {
            longitude = 0.0d;
        }
        return new LatLng(latitude, longitude);
    }

    /**
     * Markers keep the map's default drawing order.
     */
    @Override
    public final Float getZIndex() {
        return null;
    }

    /**
     * Markers show no snippet under the title.
     */
    @Override
    public final String getSnippet() {
        return null;
    }

    @Override
    public final String getTitle() {
        return this.name;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean getAgreement() {
        return this.agreement;
    }

    @Override
    public final boolean getFavourite() {
        return this.favourite;
    }

    @Override
    public final boolean getContractPrice() {
        return this.contractPrice;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String name = this.name;
        String type = this.type;
        List<SiteCategory> categories = this.categories;
        Coordinates location = this.location;
        Integer distance = this.distance;
        List<Image.Set> imageSets = this.imageSets;
        boolean contractPrice = this.contractPrice;
        boolean agreement = this.agreement;
        boolean favourite = this.favourite;
        int clusterSize = this.clusterSize;
        int clusterPosition = this.clusterPosition;
        StringBuilder sb = new StringBuilder("SiteMap(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", type=");
        sb.append(type);
        sb.append(", categories=");
        sb.append(categories);
        sb.append(", location=");
        sb.append(location);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", imageSets=");
        sb.append(imageSets);
        sb.append(", contractPrice=");
        sb.append(contractPrice);
        sb.append(", agreement=");
        sb.append(agreement);
        sb.append(", favourite=");
        sb.append(favourite);
        sb.append(", clusterSize=");
        sb.append(clusterSize);
        sb.append(", clusterPosition=");
        sb.append(clusterPosition);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Combines id, name, type and categories in that order with multiplier 31, then adds
        // location and distance, each counted as 0 when null. The cluster fields are left out, as
        // they are in equals.
        int categoriesHash = HashCodes.combine(this.categories, HashCodes.combine(this.type, HashCodes.combine(this.name, Long.hashCode(id) * 31, 31), 31), 31);
        Coordinates coordinates = this.location;
        int hashCode = (categoriesHash + (coordinates == null ? 0 : coordinates.hashCode())) * 31;
        Integer distance = this.distance;
        // Image sets, contract price, favourite and agreement are folded in last, so the hash
        // reads the same ten fields that equals compares.
        return Boolean.hashCode(this.agreement) + HashCodes.mix(HashCodes.mix(HashCodes.combine(this.imageSets, (hashCode + (distance != null ? distance.hashCode() : 0)) * 31, 31), 31, this.contractPrice), 31, this.favourite);
    }
}
