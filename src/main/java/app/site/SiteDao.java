package app.site;

import app.dao.BaseDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

public abstract class SiteDao implements BaseDao<SiteLocal> {
    public abstract void clearAgreement(String type);

    public abstract void clearContractPrice(String type);

    public abstract void deleteSitesByIds(Collection<Long> ids);

    public abstract Flow getFilteredSites(String type, boolean favourite, boolean contractPrice, boolean agreement);

    public abstract Flow getSitesInArea(String type, double maxLatitude, double minLongitude, double minLatitude, double maxLongitude);

    public abstract boolean hasFavouriteSites(String type);

    public abstract void markFavourite(long id);

    // Runs the sync in a database transaction, passing the ids of stored sites that are not in the new list.
    public final Object refreshSites(final ArrayList sites, List<SiteLocal> existingSites, gh0.i_2 continuation) {
        // A null existingSites yields an empty id list, so nothing is treated as removed.
        List existingIds;
        if (existingSites != null) {
            ArrayList ids = new ArrayList(bh0.t_2.p((Iterable) existingSites, 10));
            for (SiteLocal siteLocal : existingSites) {
                ids.add(new Long(siteLocal.id));
            }
            existingIds = ids;
        } else {
            existingIds = EmptyList.INSTANCE;
        }
        ArrayList newIds = new ArrayList(bh0.t_2.p(sites, 10));
        Iterator it = sites.iterator();
        while (it.hasNext()) {
            newIds.add(new Long(((SiteLocal) it.next()).id));
        }
        // Existing ids minus new ids: stored {1,2,3} with new {2,4} gives {1,3}.
        final List removedIds = bh0.z_2.Z((Iterable) existingIds, (Iterable) bh0.z_2.w0(newIds));
        Object result = sa.o_2.a((sa.l_2) ((Lazy) this.lazyDatabase).getValue(), new SiteLocalSyncAction(this, removedIds, sites, null), continuation);
        // A suspended result is passed through so the caller suspends. Otherwise the sync has
        // finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public abstract void unmarkFavourite(long id);

    public final Object lazyDatabase = cn0.b_2.e(sa.l_2.class, null, null, 6);
}
