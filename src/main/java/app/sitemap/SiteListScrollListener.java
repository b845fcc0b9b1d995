/*
 * Watches the site list and, whenever scrolling stops on a different snapped row, selects that
 * row's site in the map view model in thumbnail mode. It remembers the last snapped position, so a
 * stop on the same row selects nothing again.
 */
package app.sitemap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.FragmentHolder;

import fi.velriria.mobile.map.MapFragment;
import fi.velriria.mobile.map.MapViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SiteListScrollListener extends RecyclerView.OnScrollListener {

    public final SnapHelper snapHelper;

    public final FragmentHolder fragmentHolder;
    /**
     * -1 means that no row has been snapped yet or that the last stop found no snap view.
     */
    public int lastSnappedPosition = -1;

    public SiteListScrollListener(SnapHelper snapHelper, FragmentHolder fragmentHolder) {
        this.snapHelper = snapHelper;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int position;
        // 0 is RecyclerView's idle state; the dragging and settling states are ignored.
        if (newState == 0) {
            SnapHelper snapHelper = this.snapHelper;
            Intrinsics.checkNotNullParameter(snapHelper, "<this>");
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            SiteMapItem selectedSite = null;
            if (layoutManager != null) {
                View snapView = snapHelper.findSnapView(layoutManager);
                if (snapView != null) {
                    position = layoutManager.getPosition(snapView);
                } else {
                    // Having no layout manager and having no snap view both yield -1; that value
                    // selects nothing but is still recorded.
                    position = -1;
                }
            } else {
                position = -1;
            }
            if (this.lastSnappedPosition != position) {
                MapFragment mapFragment = (MapFragment) this.fragmentHolder.fragment;
                ListAdapter siteAdapter = mapFragment.siteAdapter;
                if (siteAdapter != null) {
                    // The bounds check keeps -1 and any position past the adapter's current items
                    // from being read.
                    if (position >= 0 && position < siteAdapter.getItemCount()) {
                        selectedSite = (SiteMapItem) siteAdapter.getCurrentList().get(position);
                    }
                    if (selectedSite != null) {
                        mapFragment.provideViewModel().selectSite(selectedSite, MapViewModel.Mode.THUMBNAIL);
                    }
                    this.lastSnappedPosition = position;
                    return;
                }
                // Reached only when the position changed and the fragment's adapter was never set.
                Intrinsics.throwUninitializedPropertyAccessException("siteAdapter");
                throw null;
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
