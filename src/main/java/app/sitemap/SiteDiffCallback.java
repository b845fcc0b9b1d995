package app.sitemap;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the list differ that two site items are the same row when their ids are equal, and decides
 * when that row needs rebinding.
 */
public final class SiteDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        SiteMapItem oldItem = (SiteMapItem) obj;
        SiteMapItem newItem = (SiteMapItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only name, distance, the joined category text, favourite, contract price and image sets
        // count. An item that differs only in type, location, agreement or cluster values is
        // therefore not rebound.
        return Intrinsics.areEqual((Object) oldItem.getName(), (Object) newItem.getName()) && Intrinsics.areEqual(oldItem.getDistance(), newItem.getDistance()) && Intrinsics.areEqual(oldItem.joinCategories(), newItem.joinCategories()) && oldItem.getFavourite() == newItem.getFavourite() && oldItem.getContractPrice() == newItem.getContractPrice() && Intrinsics.areEqual(oldItem.getImageSets(), newItem.getImageSets());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        SiteMapItem oldItem = (SiteMapItem) obj;
        SiteMapItem newItem = (SiteMapItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
