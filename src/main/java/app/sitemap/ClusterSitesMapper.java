/*
 * Bound to a map view model as its receiver, invoke takes the set of clusters that the map
 * clustering library produced. It stamps every site in each cluster with that cluster's size and
 * the site's 1-based place in it, then stores the flattened result as the view model's grouped
 * sites. It then reselects a site: the earlier selection if a site with the same id is still
 * grouped, otherwise the first grouped site.
 */
package app.sitemap;

import com.google.maps.android.clustering.Cluster;

import fi.velriria.mobile.map.MapViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ClusterSitesMapper extends FunctionReferenceImpl implements Function1 {
	@Override
	public final Object invoke(Object obj) {
		final Set list = (Set) obj;
		Intrinsics.checkNotNullParameter((Object) list, "p0");
		final MapViewModel mapViewModel = (MapViewModel) this.receiver;
		((MapViewModel) mapViewModel).getClass();
		final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
		Iterator<Cluster> iterator = list.iterator();
		while (iterator.hasNext()) {
			final Cluster cluster = (Cluster) iterator.next();
			final Collection items = cluster.getItems();
			Intrinsics.checkNotNullExpressionValue((Object) items, "getItems(...)");
			final Iterable iterable = (Iterable) items;
			final ArrayList element = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
			int index = 0;
			for (final Object next : iterable) {
				final int position = index + 1;
				// Stops with an error if the running index has wrapped past Integer.MAX_VALUE.
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
					throw null;
				}
				final SiteMapItem siteMapItem = (SiteMapItem) next;
				// The items are changed in place, so the objects the cluster hands out carry these
				// values afterwards; a cluster of three sites gives each of them size 3 and
				// positions 1, 2 and 3 in iteration order.
				siteMapItem.clusterSize = cluster.getItems().size();
				siteMapItem.clusterPosition = position;
				element.add(siteMapItem);
				index = position;
			}
			arrayList.add(element);
		}
		// The order follows the set's iteration order and then each cluster's item order.
		final List<Object> allSites = CollectionsKt.flatten((Iterable<? extends Iterable<? extends Object>>) arrayList);
		((MapViewModel) mapViewModel).groupedSites = (List) allSites;
		final SiteMapItem selectedSite = mapViewModel.selectedSite;
		List<Object> candidates;
		// With no earlier selection the search is skipped and the first grouped site is chosen
		// directly.
		if (selectedSite != null) {
			candidates = allSites;
		}
		else {
			candidates = null;
		}
		if (candidates != null) {
			// Keep the previously selected site if it is still present
			Object o = null;
			for (final Object next2 : candidates) {
				final SiteMapItem siteMapItem2 = (SiteMapItem) next2;
				// Matching is by id alone, so an item with new cluster values still counts as the
				// earlier selection.
				if (selectedSite != null && siteMapItem2.id == selectedSite.id) {
					o = next2;
					break;
				}
			}
			final SiteMapItem siteMapItem3 = (SiteMapItem) o;
			if (siteMapItem3 != null) {
				// The found object is passed rather than the old selectedSite, so the selection
				// carries this pass's cluster size and position.
				mapViewModel.selectSite(siteMapItem3, null);
			}
			else {
				mapViewModel.selectSite((SiteMapItem) CollectionsKt.firstOrNull(allSites), null);
			}
		}
		else {
			// An empty set selects nothing, here and at the fallback above.
			mapViewModel.selectSite((SiteMapItem) CollectionsKt.firstOrNull(allSites), null);
		}
		return Unit.INSTANCE;
	}

	public ClusterSitesMapper(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
