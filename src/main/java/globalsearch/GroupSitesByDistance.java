/*
 * Groups a list of SiteInfo into OrganizedSites buckets by distance and emits the sorted groups as
 * a single Resource.Success flow. It is a two-argument suspend lambda. invoke builds a fresh
 * instance through create, which stores the list in sites, and then runs invokeSuspend on that
 * instance, so the instance passed around is never itself changed by a call.
 */
package globalsearch;

import domain.resource.Resource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.flow.FlowKt;
import java.util.Comparator;

import site.model.SiteInfo;

@DebugMetadata(c = "fi.velriria.mobile.domain.globalsearch.uc.GlobalSearchSitesUseCase$execute$2", f = "GlobalSearchSitesUseCase.kt", l = {}, m = "invokeSuspend")
public final class GroupSitesByDistance extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend reads it as the list of sites.
    public Object sites;

    public GroupSitesByDistance(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GroupSitesByDistance groupSitesByDistance = new GroupSitesByDistance(2, continuation);
        groupSitesByDistance.sites = obj;
        return (Continuation) groupSitesByDistance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((GroupSitesByDistance) (Object) create(list, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Each site goes under the highest bound of 0..5000 (step 1000) that is not above its distance;
    // sites without a distance, or closer than every bound, go under null. The groups are then sorted by bound.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.sites;
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The bounds are 0, 1000, 2000, 3000, 4000 and 5000, scanned from the end, so the first
        // match is the highest bound.
        final List bounds = CollectionsKt.toList(RangesKt.step(new IntProgression(0, 5000, 1), 1000));
        Iterable<SiteInfo> iterable = (Iterable) list;
        // The LinkedHashMap keeps groups in the order their bound first appears; the sort below
        // sets the final order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (SiteInfo siteInfo : iterable) {
            ListIterator it = bounds.listIterator(bounds.size());
            while (true) {
                if (it.hasPrevious()) {
                    obj = it.previous();
                    int intValue = ((Number) obj).intValue();
                    Number position = siteInfo.getDistance();
                    // Example: a distance of 2500 fails 5000, 4000 and 3000 and stops at 2000, and
                    // 7000 stops at 5000. A null distance matches no bound and leaves obj null.
                    // Any distance of zero or more matches at least 0.
                    if (position != null && intValue <= position.intValue()) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            Integer num = (Integer) obj;
            Object obj2 = linkedHashMap.get(num);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(num, obj2);
            }
            ((List) obj2).add(siteInfo);
        }
        final ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Integer num2 = (Integer) entry.getKey();
            List list2 = (List) entry.getValue();
            arrayList.add(new OrganizedSites(num2, list2));
        }
        // Bounds sort in natural order with the null group last; sortedWith is stable, and each
        // group keeps its sites in input order.
        final Comparator comparator = ComparisonsKt.nullsLast(ComparisonsKt.naturalOrder());
        return FlowKt.flowOf(new Resource.Success(CollectionsKt.sortedWith((Iterable) arrayList, new DistanceComparator<>(comparator))));
    }
}
