/*
 * Implements SiteDao against LocalDatabaseImpl_Impl. Each flag update reuses one
 * SharedSQLiteStatement: it is acquired, bound, run inside a single-statement transaction and then
 * released. A delete by ids compiles SQL sized to its id list. The two list queries return Room
 * flows whose callables decode rows through the shared converters. upsert writes through the
 * insert adapter on Room's coroutine executor.
 */
package app.site;

import android.database.Cursor;

import androidx.room.util.StringUtil;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import java.util.Collection;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SiteDaoImpl extends SiteDao {
    /**
     * Built together with the DAO, so Moshi is resolved from Koin at construction; the insert
     * adapter and both query callables reach the JSON adapters through this field.
     */
    public final SiteTypeAdapters converters = new SiteTypeAdapters();
    public final LocalDatabaseImpl_Impl database;
    /**
     * Writes with INSERT OR REPLACE and is driven by upsert.
     */
    public final SiteInsertAdapter insertAdapter;
    /**
     * Each of the four statement holders hands out its cached statement only while no other caller
     * holds it, so concurrent calls do not share one bound statement.
     */
    public final SetFavouriteStatement setFavouriteStatement;
    public final ClearFavouriteStatement clearFavouriteStatement;
    public final ClearContractPriceStatement clearContractPriceStatement;
    public final ClearAgreementStatement clearAgreementStatement;

    public SiteDaoImpl(LocalDatabaseImpl_Impl database) {
        this.database = database;
        this.insertAdapter = new SiteInsertAdapter(this, database);
        new SiteDeleteAdapter(database);
        this.setFavouriteStatement = new SetFavouriteStatement(database);
        this.clearFavouriteStatement = new ClearFavouriteStatement(database);
        this.clearContractPriceStatement = new ClearContractPriceStatement(database);
        this.clearAgreementStatement = new ClearAgreementStatement(database);
    }

    @Override
    public final void clearAgreement(String type) {
        androidx.room.RoomDatabase db = this.database;
        // db.assertNotSuspendingTransaction() is called before the statement is taken, as in every write in this class.
        db.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement update = this.clearAgreementStatement;
        // Parameter 1 is the type. The release in the outer finally returns the statement even if
        // starting the transaction or running the update throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = update.acquire();
        statement.bindString(1, type);
        try {
            db.beginTransaction();
            try {
                // The count of changed rows is discarded, so a type with no rows is not an error.
                statement.executeUpdateDelete();
                // Without this call, endTransaction rolls the update back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            update.release(statement);
        }
    }

    @Override
    public final void clearContractPrice(String type) {
        androidx.room.RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement update = this.clearContractPriceStatement;
        androidx.sqlite.db.SupportSQLiteStatement statement = update.acquire();
        // Same sequence as clearAgreement, using the contractPrice statement.
        statement.bindString(1, type);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            update.release(statement);
        }
    }

    @Override
    public final void deleteSitesByIds(Collection<Long> ids) {
        androidx.room.RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        // The IN list gets one placeholder per id, so ids 5 and 7 give DELETE FROM sites WHERE id
        // IN (?,?). Because the SQL changes with the size of the list, this statement is compiled
        // per call rather than shared.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM sites WHERE id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        androidx.sqlite.db.SupportSQLiteStatement statement = db.compileStatement(builder.toString());
        int index = 1;
        // Binding starts at index 1 and follows the collection's iteration order; a null element
        // throws when it is unboxed for bindLong.
        for (Long id : ids) {
            statement.bindLong(index, id);
            index++;
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final Flow getFilteredSites(String type, boolean favourite, boolean contractPrice, boolean agreement) {
        // Each boolean only opens its own branch, so a row must match the type and at least one
        // requested flag. With favourite true and the other two false, only favourite rows come
        // back; with all three false, nothing matches. LIMIT is bound as parameter 5 to 300.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM sites WHERE type = ? AND ((? = 1 AND favourite = 1) OR (? = 1 AND contractPrice = 1) OR (? = 1 AND agreement = 1)) LIMIT ?", 5);
        query.bindString(1, type);
        query.bindLong(2, favourite ? 1L : 0L);
        query.bindLong(3, contractPrice ? 1L : 0L);
        query.bindLong(4, agreement ? 1L : 0L);
        query.bindLong(5, 300);
        String[] tables = {"sites"};
        SitesFilteredQuery sitesFilteredQuery = new SitesFilteredQuery(this, query);
        // createFlow watches the sites table and runs SitesFilteredQuery again after each change
        // to it; false means the read is not wrapped in a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, tables, sitesFilteredQuery);
    }

    @Override
    public final Flow getSitesInArea(String type, double maxLatitude, double minLongitude, double minLatitude, double maxLongitude) {
        // BETWEEN includes both ends and never matches NULL, so sites without coordinates are left
        // out. A minimum above its maximum yields no rows.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM sites WHERE type = ? AND locationLatitude BETWEEN ? AND ? AND locationLongitude BETWEEN ? AND ? LIMIT ?", 6);
        query.bindString(1, type);
        // The binding order differs from the signature: minimum then maximum latitude, then
        // minimum then maximum longitude, to match the two BETWEEN clauses.
        query.bindDouble(2, minLatitude);
        query.bindDouble(3, maxLatitude);
        query.bindDouble(4, minLongitude);
        query.bindDouble(5, maxLongitude);
        query.bindLong(6, 300);
        String[] tables = {"sites"};
        SitesInBoundsQuery sitesInBoundsQuery = new SitesInBoundsQuery(this, query);
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, tables, sitesInBoundsQuery);
    }

    @Override
    public final boolean hasFavouriteSites(String type) {
        boolean exists = false;
        // EXISTS yields a single row holding 0 or 1; the moveToFirst guard keeps the answer false
        // if no row comes back.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM sites WHERE favourite = 1 AND type = ?)", 1);
        query.bindString(1, type);
        androidx.room.RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    exists = true;
                }
            }
            return exists;
        } finally {
            // The cursor is closed and the query returned to Room's pool even if reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void markFavourite(long id) {
        androidx.room.RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement update = this.setFavouriteStatement;
        androidx.sqlite.db.SupportSQLiteStatement statement = update.acquire();
        // Parameter 1 is the site id; an id with no row changes nothing.
        statement.bindLong(1, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            update.release(statement);
        }
    }

    @Override
    public final void unmarkFavourite(long id) {
        androidx.room.RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement update = this.clearFavouriteStatement;
        androidx.sqlite.db.SupportSQLiteStatement statement = update.acquire();
        // Mirrors markFavourite, using the statement that writes 0.
        statement.bindLong(1, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            update.release(statement);
        }
    }

    @Override
    public final Object upsert(final Collection<? extends SiteLocal> sites, Continuation<? super Unit> continuation) {
        // Passing true makes Room run the callable on its transaction dispatcher. Rows that
        // conflict with a stored row are replaced, because the adapter uses INSERT OR REPLACE.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SiteDaoImpl dao = SiteDaoImpl.this;
                androidx.room.RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // All sites are written between db.beginTransaction() and db.setTransactionSuccessful(). db.endTransaction() runs in the finally
                    // even if a write throws.
                    dao.insertAdapter.insert(sites);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }
}
