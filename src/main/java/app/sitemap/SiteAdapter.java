/*
 * Shows sites as rows of a recycler list, one data-bound row per site. When a new list is
 * submitted, its rows are diffed with SiteDiffCallback. Each holder gets the map view model once
 * when it is created and a site on every bind, and indexOfSite maps a site back to its row by id.
 */
package app.sitemap;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding3.SiteItemBinding;

import fi.velriria.mobile.map.MapViewModel;
import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SiteAdapter extends ListAdapter {
    public final MapViewModel mapViewModel;

    /**
     * Keeps the row's binding so that onBindViewHolder can set a new site on it without inflating
     * the row again.
     */
    public static final class SiteViewHolder extends RecyclerView.ViewHolder {

        public final SiteItemBinding binding;

        public SiteViewHolder(SiteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SiteAdapter(MapViewModel mapViewModel) {
        super(new SiteDiffCallback());
        Intrinsics.checkNotNullParameter(mapViewModel, "mapViewModel");
        this.mapViewModel = mapViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SiteViewHolder holder = (SiteViewHolder) viewHolder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        SiteMapItem siteMapItem = (SiteMapItem) item;
        SiteItemBinding binding = holder.binding;
        binding.setSite(siteMapItem);
        // Applies the new site at once rather than on the next frame, so the row's views show this
        // site before it is laid out, not the site it was last bound to.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        SiteItemBinding binding = (SiteItemBinding) DataBindingUtil.inflate(from, R.layout.item_site_map, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        SiteViewHolder siteViewHolder = new SiteViewHolder(binding);
        // The view model is the same for every row, so it is set here once per holder rather than
        // on each bind.
        siteViewHolder.binding.setMap(mapViewModel);
        return siteViewHolder;
    }

    /** Returns the adapter position of the site with the same id, or null if it is not listed. */
    public final Integer indexOfSite(SiteMapItem siteMapItem) {
        List<SiteMapItem> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        int i = 0;
        Iterator<SiteMapItem> it = currentList.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            long id = it.next().id;
            // A null argument never matches, so the scan runs to the end and null is returned.
            // With ids 5, 8 and 9 listed, a site with id 8 gives 1.
            if (siteMapItem != null && id == siteMapItem.id) {
                break;
            }
            i++;
        }
        Integer valueOf = Integer.valueOf(i);
        if (valueOf.intValue() == -1) {
            return null;
        }
        return valueOf;
    }
}
