package app.sitemap;

import core.Lazy;
import core.LazyKt;

import android.content.Context;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import clustering.ClusterItem;
import clustering.ClusterManager;
import clustering.SiteCluster;

import clusterview.DefaultClusterRenderer;

import collections.EmptySet;

import com.google.maps.android.ui.RotationLayout;

import descriptors.BitmapDescriptorFactory;

import fi.eventbrokers.sporttipassimobile.R;

import iconui.IconGenerator;
import iconui.SquareTextView;

import internal.Intrinsics;

import mapdelegates.IMarkerDelegate;

import mapmodel.BitmapDescriptor;
import mapmodel.Marker;
import mapmodel.MarkerOptions;
import mapmodel.RuntimeRemoteException;

import maps.GoogleMap;

import pins.SelectedPinFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Draws site clusters and single sites on the map, highlighting the selected site. Cluster bitmaps
 * are cached per size bucket, separately for selected and normal clusters.
 */
public final class ClusterRenderer extends DefaultClusterRenderer {
    public Set<? extends SiteCluster<SiteMapItem>> currentItems;
    public final IconGenerator clusterIcon;
    public final IconGenerator selectedClusterIcon;
    public final Context context;
    public final Lazy defaultIcon;
    public final float density;
    public final Lazy selectedIcon;
    public final SparseArray<BitmapDescriptor> iconCache;
    public final SparseArray<BitmapDescriptor> selectedIconCache;
    public SiteMapItem selectedItem;
    public final ClusterSitesMapper onItemsChanged;

    public ClusterRenderer(Context context, GoogleMap googleMap, ClusterManager clusterManager, String benefitType, ClusterSitesMapper onItemsChanged) {
        super(context, googleMap, clusterManager);
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        this.context = context;
        this.onItemsChanged = onItemsChanged;
        this.currentItems = EmptySet.INSTANCE;
        // Both pin bitmaps are built on first use and then reused for every single-site marker.
        this.defaultIcon = LazyKt.lazy(new MarkerIconProvider(benefitType, 0, this));
        this.selectedIcon = LazyKt.lazy(new SelectedPinFactory(benefitType, 2, this));
        this.iconCache = new SparseArray<>();
        this.selectedIconCache = new SparseArray<>();
        this.density = context.getResources().getDisplayMetrics().density;
        // Two or more sites at a spot are drawn as a cluster; a lone site gets its own pin.
        this.minClusterSize = 2;
        this.clusterIcon = createClusterIcon(R.drawable.ic_cluster_pin, context);
        this.selectedClusterIcon = createClusterIcon(R.drawable.ic_cluster_pin_selected, context);
    }

    @Override
    public final void onClustersChanged(Set clusters) {
        Set newItems = clusters;
        // Null becomes the empty set, so currentItems and the callback never see null; the base
        // class still gets the original argument.
        if (clusters == null) {
            newItems = EmptySet.INSTANCE;
        }
        this.currentItems = newItems;
        // The callback runs before the base class renders the new clusters.
        this.onItemsChanged.invoke(newItems);
        super.onClustersChanged(clusters);
    }

    public final IconGenerator createClusterIcon(int backgroundRes, Context context) {
        IconGenerator iconGenerator = new IconGenerator(context);
        View view = new SquareTextView(context);
        view.setId(R.id.amu_text);
        view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        int padding = (int) this.density * 12;
        view.setPadding(padding, padding, padding, padding);
        // The generator's content is replaced with a square text view, which is then looked up by
        // id so textView points at it. If the lookup yields no TextView, the text style is
        // skipped.
        RotationLayout rotationLayout = iconGenerator.container;
        rotationLayout.removeAllViews();
        rotationLayout.addView(view);
        View findViewById = rotationLayout.findViewById(R.id.amu_text);
        iconGenerator.textView = findViewById instanceof TextView ? (TextView) findViewById : null;
        TextView textView = iconGenerator.textView;
        if (textView != null) {
            textView.setTextAppearance(context, R.style.amu_ClusterIcon_TextAppearance);
        }
        iconGenerator.setBackground(context.getDrawable(backgroundRes));
        return iconGenerator;
    }

    @Override
    public final BitmapDescriptor getDescriptorForCluster(SiteCluster cluster) {
        return getClusterIcon(cluster, containsSelectedItem(cluster));
    }

    @Override
    public final void onBeforeClusterItemRendered(ClusterItem clusterItem, MarkerOptions markerOptions) {
        SiteMapItem item = (SiteMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(item, "item");
        SiteMapItem selected = this.selectedItem;
        // Selection is matched by id, not by object identity.
        markerOptions.icon = getItemIcon(selected != null && selected.id == item.id);
        String name = item.name;
        markerOptions.contentDescription = name;
        markerOptions.title = name;
    }

    @Override
    public final void onBeforeClusterRendered(SiteCluster cluster, MarkerOptions markerOptions) {
        markerOptions.icon = getClusterIcon(cluster, containsSelectedItem(cluster));
        String clusterTitle = getClusterTitle(cluster);
        markerOptions.contentDescription = clusterTitle;
        markerOptions.title = clusterTitle;
    }

    @Override
    public final void onClusterItemUpdated(ClusterItem clusterItem, Marker marker) {
        SiteMapItem item = (SiteMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(item, "item");
        // The base update runs first; the icon, title and z-index set here then override it.
        super.onClusterItemUpdated(item, marker);
        SiteMapItem selected = this.selectedItem;
        boolean isSelected = selected != null && selected.id == item.id;
        applyMarkerOptions(marker, getItemIcon(isSelected), isSelected, item.name);
    }

    @Override
    public final void onClusterUpdated(SiteCluster cluster, Marker marker) {
        super.onClusterUpdated(cluster, marker);
        boolean isSelected = containsSelectedItem(cluster);
        applyMarkerOptions(marker, getClusterIcon(cluster, isSelected), isSelected, getClusterTitle(cluster));
    }

    /**
     * Restyles the marker showing item. Nothing happens when item is null, when no current cluster
     * contains it, or when its marker has not been rendered yet.
     */
    public final void updateMarker(SiteMapItem item, boolean isSelected) {
        Object match;
        Object found;
        SiteCluster cluster;
        if (item != null) {
            String title = item.name;
            // Linear search over every item of every current cluster; the first cluster holding an
            // item with the same id wins.
            Iterator clusterIterator = currentItems.iterator();
            // Find the cluster that holds the item.
            do {
                found = null;
                if (!clusterIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = clusterIterator.next();
                Collection items = ((SiteCluster) match).getItems();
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
            cluster = (SiteCluster) match;
            if (cluster == null) {
                return;
            }
            // Matches the clustering threshold: a large enough cluster is shown by its cluster
            // marker, otherwise the item has its own marker.
            if (cluster.getSize() >= this.minClusterSize) {
                Marker clusterMarker = (Marker) clusterMarkerCache.cache.get(cluster);
                if (clusterMarker == null) return;
                applyMarkerOptions(clusterMarker, getClusterIcon(cluster, isSelected), isSelected, title);
            } else {
                Marker itemMarker = (Marker) markerCache.cache.get(item);
                if (itemMarker == null) return;
                applyMarkerOptions(itemMarker, getItemIcon(isSelected), isSelected, title);
            }
        }
    }

    public final static void applyMarkerOptions(Marker marker, BitmapDescriptor icon, boolean isSelected, String title) {
        // Both remote calls rethrow RemoteException unchecked.
        IMarkerDelegate delegate = marker.delegate;
        try {
            if (icon == null) {
                delegate.setIcon(null);
            } else {
                delegate.setIcon(icon.remoteObject);
            }
            marker.setTitle(title);
            // Selected markers are drawn above the others.
            float f = Float.MAX_VALUE;
            if (!isSelected) {
                f = 0.0f;
            }
            try {
                delegate.setZIndex(f);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    public final BitmapDescriptor getClusterIcon(SiteCluster<SiteMapItem> cluster, boolean isSelected) {
        // The cache key is the bucket, so all clusters in one bucket share a bitmap.
        int intBucket = DefaultClusterRenderer.getBucket(cluster);
        SparseArray<BitmapDescriptor> sparseArray = isSelected ? this.selectedIconCache : this.iconCache;
        BitmapDescriptor cached = sparseArray.get(intBucket);
        if (cached == null) {
            IconGenerator baseIcon = isSelected ? this.selectedClusterIcon : this.clusterIcon;
            // Below the first bucket the exact count is shown; from there on the bucket value gets
            // a plus, so bucket b is labelled "b+".
            String text = intBucket < DefaultClusterRenderer.BUCKETS[0] ? String.valueOf(intBucket) : (intBucket + "+");
            cached = BitmapDescriptorFactory.fromBitmap(baseIcon.makeIcon(text));
            sparseArray.put(intBucket, cached);
        }
        return cached;
    }

    public final String getClusterTitle(SiteCluster<SiteMapItem> cluster) {
        String string = this.context.getString(R.string.a11y_map_cluster_of_sites);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The string must take exactly one argument, the number of sites in the cluster.
        return String.format(string, Arrays.copyOf(new Object[]{cluster.getItems().size()}, 1));
    }

    public final BitmapDescriptor getItemIcon(boolean isSelected) {
        BitmapDescriptor value = isSelected ? (BitmapDescriptor) this.selectedIcon.getValue() : (BitmapDescriptor) this.defaultIcon.getValue();
        return value;
    }

    /**
     * True when the cluster holds an item with the selected item's id; always false while nothing
     * is selected.
     */
    public final boolean containsSelectedItem(SiteCluster<SiteMapItem> cluster) {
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
