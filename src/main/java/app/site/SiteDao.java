/*
 * Declares the Room access points for the sites table and adds one concrete step, refreshSites. It
 * works out which stored rows are absent from a new list and hands those ids, with the new sites,
 * to a database transaction. The database for that transaction comes from Koin and is looked up on
 * first use.
 */
package app.site;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import org.koin.java.KoinJavaComponent;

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

    public abstract Flow<List<SiteLocal>> getFilteredSites(String type, boolean favourite, boolean contractPrice, boolean agreement);

    public abstract Flow<List<SiteLocal>> getSitesInArea(String type, double maxLatitude, double minLongitude, double minLatitude, double maxLongitude);

    public abstract boolean hasFavouriteSites(String type);

    public abstract void markFavourite(long id);

    // Runs the sync in a database transaction, passing the ids of stored sites that are not in the new list.
    public final Object refreshSites(final ArrayList sites, List<SiteLocal> existingSites, Continuation continuation) {
        List existingIds;
        if (existingSites != null) {
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) existingSites, 10));
            for (SiteLocal siteLocal : existingSites) {
                ids.add(siteLocal.getId());
            }
            existingIds = ids;
        } else {
            existingIds = EmptyList.INSTANCE;
        }
        ArrayList newIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sites, 10));
        Iterator it = sites.iterator();
        while (it.hasNext()) {
            newIds.add(((SiteLocal) it.next()).getId());
        }
        // toSet turns the new ids into a set, so each membership check in minus is a hash lookup
        // rather than a scan of the list.
        final List removedIds = CollectionsKt.minus((Iterable) existingIds, (Iterable) CollectionsKt.toSet(newIds));
        Object result = RoomDatabaseKt.withTransaction((RoomDatabase) ((Lazy) this.lazyDatabase).getValue(), new SiteLocalSyncAction(this, removedIds, sites), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public abstract void unmarkFavourite(long id);

    /**
     * Koin returns a Lazy here, so the RoomDatabase is only resolved when refreshSites first calls
     * getValue.
     */
    public final Object lazyDatabase = KoinJavaComponent.inject(RoomDatabase.class);
}
