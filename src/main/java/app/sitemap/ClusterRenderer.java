/*
 * Draws site pins and numbered cluster icons on a Google Map through the clustering library's
 * default renderer, and highlights the selected site. Each new clustering is stored in
 * currentItems and passed to onItemsChanged before the base class draws it. Render hooks, update
 * hooks and setMarkerSelected all choose icons by selection state, comparing sites with
 * selectedItem by id: lone sites use one of two lazily built pins, and clusters use bitmaps cached
 * per size bucket. Selected markers are raised to the top z-index.
 */
package app.sitemap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import kotlin.collections.EmptySet;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import fi.eventbrokers.sporttipassimobile.R;

import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.GoogleMap;

import pins.SelectedPinFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ClusterRenderer extends DefaultClusterRenderer {
    /**
     * Latest clusters; empty before the first clustering, so setMarkerSelected can always iterate
     * it.
     */
    public Set<? extends Cluster<SiteMapItem>> currentItems;
    public final IconGenerator clusterIcon;
    public final IconGenerator selectedClusterIcon;
    public final Context context;
    /**
     * Unselected site pin, built by MarkerIconProvider on the first getValue and then reused.
     */
    public final Lazy defaultIcon;
    public final float density;
    public final Lazy selectedIcon;
    /**
     * Cluster bitmaps keyed by size bucket, with one cache per selection state because the two
     * states use different backgrounds; getClusterIcon fills them on demand.
     */
    public final SparseArray<BitmapDescriptor> iconCache;
    public final SparseArray<BitmapDescriptor> selectedIconCache;
    /**
     * Selected site, matched by id; null means none. setMarkerSelected never sets it and takes its
     * own flag instead.
     */
    public SiteMapItem selectedItem;
    public final Function1 onItemsChanged;

    public ClusterRenderer(Context context, GoogleMap googleMap, ClusterManager clusterManager, String benefitType, Function1 onItemsChanged) {
        super(context, googleMap, clusterManager);
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        this.context = context;
        this.onItemsChanged = onItemsChanged;
        this.currentItems = EmptySet.INSTANCE;
        this.defaultIcon = LazyKt.lazy(new MarkerIconProvider(benefitType, 0, this));
        this.selectedIcon = LazyKt.lazy(new SelectedPinFactory(benefitType, 2, this));
        this.iconCache = new SparseArray<>();
        this.selectedIconCache = new SparseArray<>();
        // Must be read before the icon generators below, whose padding it scales.
        this.density = context.getResources().getDisplayMetrics().density;
        // Two or more sites form a cluster icon; a lone site keeps its own pin.
        setMinClusterSize(2);
        this.clusterIcon = createClusterIcon(R.drawable.ic_cluster_pin, context);
        this.selectedClusterIcon = createClusterIcon(R.drawable.ic_cluster_pin_selected, context);
    }

    @Override
    public final void onClustersChanged(Set clusters) {
        Set newItems = clusters;
        // Null becomes an empty set, so neither currentItems nor the callback ever sees null.
        if (clusters == null) {
            newItems = EmptySet.INSTANCE;
        }
        this.currentItems = newItems;
        this.onItemsChanged.invoke(newItems);
        super.onClustersChanged(clusters);
    }

    /**
     * IconGenerator writes the cluster text into the view with the amu_text id, so the text view
     * needs that id. Padding is 12 dp, e.g. 24 px at density 2.0.
     */
    public final IconGenerator createClusterIcon(int backgroundRes, Context context) {
        IconGenerator iconGenerator = new IconGenerator(context);
        View view = new SquareTextView(context);
        view.setId(R.id.amu_text);
        view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        int padding = (int) (this.density * 12);
        view.setPadding(padding, padding, padding, padding);
        iconGenerator.setContentView(view);
        iconGenerator.setTextAppearance(context, R.style.amu_ClusterIcon_TextAppearance);
        iconGenerator.setBackground(context.getDrawable(backgroundRes));
        return iconGenerator;
    }

    @Override
    public final BitmapDescriptor getDescriptorForCluster(Cluster cluster) {
        return getClusterIcon(cluster, containsSelectedItem(cluster));
    }

    @Override
    public final void onBeforeClusterItemRendered(ClusterItem clusterItem, MarkerOptions markerOptions) {
        SiteMapItem item = (SiteMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(item, "item");
        SiteMapItem selected = this.selectedItem;
        // The selected pin is used only when the ids match; the site name serves as both title and
        // accessibility description.
        markerOptions.icon(getItemIcon(selected != null && selected.id == item.id));
        String name = item.name;
        markerOptions.contentDescription(name);
        markerOptions.title(name);
    }

    @Override
    public final void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        markerOptions.icon(getClusterIcon(cluster, containsSelectedItem(cluster)));
        // The title gives the exact site count, e.g. 37, while the icon shows only its bucket.
        String clusterTitle = getClusterTitle(cluster);
        markerOptions.contentDescription(clusterTitle);
        markerOptions.title(clusterTitle);
    }

    @Override
    public final void onClusterItemUpdated(ClusterItem clusterItem, Marker marker) {
        SiteMapItem item = (SiteMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(item, "item");
        // The base update runs first, then icon, title and z-index are overwritten so the
        // selection styling stays on the marker; clusters follow the same order.
        super.onClusterItemUpdated(item, marker);
        SiteMapItem selected = this.selectedItem;
        boolean isSelected = selected != null && selected.id == item.id;
        applyMarkerOptions(marker, getItemIcon(isSelected), isSelected, item.name);
    }

    @Override
    public final void onClusterUpdated(Cluster cluster, Marker marker) {
        super.onClusterUpdated(cluster, marker);
        boolean isSelected = containsSelectedItem(cluster);
        applyMarkerOptions(marker, getClusterIcon(cluster, isSelected), isSelected, getClusterTitle(cluster));
    }

    /**
     * Restyles the marker currently showing the site. A null site, a site in no current cluster,
     * or a marker not on the map leaves everything unchanged.
     */
    public final void setMarkerSelected(SiteMapItem item, boolean isSelected) {
        Object match;
        Object found;
        Cluster cluster;
        if (item != null) {
            String title = item.name;
            Iterator clusterIterator = currentItems.iterator();
            // Find the cluster that holds the item.
            do {
                // found is reset for each cluster; the loop ends at the first cluster holding an
                // item with the same id, or with match null when the clusters run out.
                found = null;
                if (!clusterIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = clusterIterator.next();
                Collection items = ((Cluster) match).getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                Iterator itemIterator = items.iterator();
                while (true) {
                    if (itemIterator.hasNext()) {
                        Object next = itemIterator.next();
                        if (item.id == ((SiteMapItem) next).id) {
                            found = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } while (found == null);
            cluster = (Cluster) match;
            if (cluster == null) {
                return;
            }
            // In a cluster of two or more the site has no pin of its own, so the cluster marker is
            // restyled instead.
            if (cluster.getSize() >= getMinClusterSize()) {
                Marker clusterMarker = getMarker(cluster);
                if (clusterMarker == null) return;
                applyMarkerOptions(clusterMarker, getClusterIcon(cluster, isSelected), isSelected, getClusterTitle(cluster));
            } else {
                Marker itemMarker = getMarker((ClusterItem) item);
                if (itemMarker == null) return;
                applyMarkerOptions(itemMarker, getItemIcon(isSelected), isSelected, title);
            }
        }
    }

    /**
     * Unselected markers return to z-index 0, so a marker that loses selection drops back among
     * the others.
     */
    public final static void applyMarkerOptions(Marker marker, BitmapDescriptor icon, boolean isSelected, String title) {
        marker.setIcon(icon);
        marker.setTitle(title);
        // Selected markers are drawn above the others.
        float f = Float.MAX_VALUE;
        if (!isSelected) {
            f = 0.0f;
        }
        marker.setZIndex(f);
    }

    public final BitmapDescriptor getClusterIcon(Cluster<SiteMapItem> cluster, boolean isSelected) {
        // With the library's default buckets, a cluster of 37 sites maps to bucket 20. That bitmap
        // is rendered once per selection state and reused by every cluster of 20 to 49 sites.
        int intBucket = getBucket(cluster);
        SparseArray<BitmapDescriptor> sparseArray = isSelected ? this.selectedIconCache : this.iconCache;
        BitmapDescriptor cached = sparseArray.get(intBucket);
        if (cached == null) {
            IconGenerator baseIcon = isSelected ? this.selectedClusterIcon : this.clusterIcon;
            String text = getClusterText(intBucket);
            cached = BitmapDescriptorFactory.fromBitmap(baseIcon.makeIcon(text));
            sparseArray.put(intBucket, cached);
        }
        return cached;
    }

    public final String getClusterTitle(Cluster<SiteMapItem> cluster) {
        String string = this.context.getString(R.string.a11y_map_cluster_of_sites);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return String.format(string, Arrays.copyOf(new Object[]{cluster.getItems().size()}, 1));
    }

    public final BitmapDescriptor getItemIcon(boolean isSelected) {
        BitmapDescriptor value = isSelected ? (BitmapDescriptor) this.selectedIcon.getValue() : (BitmapDescriptor) this.defaultIcon.getValue();
        return value;
    }

    /**
     * Linear scan that returns false when nothing is selected or no item matches; a null item in
     * the cluster throws at the not-null check.
     */
    public final boolean containsSelectedItem(Cluster<SiteMapItem> cluster) {
        Collection<SiteMapItem> items = cluster.getItems();
        Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
        Iterator iterator = items.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                SiteMapItem item = (SiteMapItem) next;
                Intrinsics.checkNotNull(item);
                SiteMapItem selected = this.selectedItem;
                if (selected != null && selected.id == item.id) {
                    return next != null;
                }
            } else return false;
        }
    }
}
