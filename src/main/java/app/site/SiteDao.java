package app.site;

import dao.BaseDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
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
    public final Object refreshSites(final ArrayList sites, List<SiteLocal> existingSites, kotlin.coroutines.Continuation continuation) {
        // A null existingSites yields an empty id list, so nothing is treated as removed.
        List existingIds;
        if (existingSites != null) {
            ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) existingSites, 10));
            for (SiteLocal siteLocal : existingSites) {
                ids.add(new Long(siteLocal.getId()));
            }
            existingIds = ids;
        } else {
            existingIds = EmptyList.INSTANCE;
        }
        ArrayList newIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sites, 10));
        Iterator it = sites.iterator();
        while (it.hasNext()) {
            newIds.add(new Long(((SiteLocal) it.next()).getId()));
        }
        // Existing ids minus new ids: stored {1,2,3} with new {2,4} gives {1,3}.
        final List removedIds = kotlin.collections.CollectionsKt.minus((Iterable) existingIds, (Iterable) kotlin.collections.CollectionsKt.toSet(newIds));
        Object result = androidx.room.RoomDatabaseKt.withTransaction((androidx.room.RoomDatabase) ((Lazy) this.lazyDatabase).getValue(), new kotlin.jvm.functions.Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> completion) {
                return new SiteLocalSyncAction(SiteDao.this, removedIds, sites).run(completion);
            }
        }, continuation);
        // A suspended result is passed through so the caller suspends. Otherwise the sync has
        // finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public abstract void unmarkFavourite(long id);

    public final Object lazyDatabase = org.koin.java.KoinJavaComponent.inject(androidx.room.RoomDatabase.class);
}
