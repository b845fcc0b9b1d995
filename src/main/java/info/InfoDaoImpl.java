/*
 * Implements InfoDao on top of Room for the app database. observeInfo returns a flow that re-runs
 * SiteQueryCallable whenever the infos or sites table changes. That callable reads the site row
 * and calls loadInfos to attach the info row that has the same id. syncInfo wraps
 * InfoSyncTransaction in withTransaction, and that transaction writes the site row and then the
 * info row. The converters and insert adapters are created once here, and the adapters and
 * callables reach them through their dao field, so every JSON column goes through the same Moshi
 * adapters.
 */
package info;

import android.database.Cursor;

import app.site.SiteTypeAdapters;

import androidx.room.util.StringUtil;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;
import fi.velriria.mobile.data.site.info.MerchantInfoV1InfoResponse;

import androidx.collection.LongSparseArray;

import java.io.IOException;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import siteinfo.Address;
import siteinfo.OpeningHours;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class InfoDaoImpl implements InfoDao {
    public final InfoTypeConverters infoConverters;
    public final SiteTypeAdapters siteConverters;
    public final LocalDatabaseImpl_Impl __db;
    public final InfoInsertAdapter __insertAdapterOfInfoLocal;
    public final SiteInsertAdapter __insertAdapterOfSiteLocal;

    public InfoDaoImpl(LocalDatabaseImpl_Impl db) {
        this.infoConverters = new InfoTypeConverters();
        this.siteConverters = new SiteTypeAdapters();
        this.__db = db;
        this.__insertAdapterOfInfoLocal = new InfoInsertAdapter(this, db);
        this.__insertAdapterOfSiteLocal = new SiteInsertAdapter(this, db);
        new InfoDeleteAdapter(db);
    }

    @Override
    public final Flow observeInfo(long id) {
        // One id is bound. Both tables are watched because the emitted value combines a site row
        // with its info row, so a change to either one must produce a new emission.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM sites WHERE id = ?", 1);
        statement.bindLong(1, id);
        String[] tables = {"infos", "sites"};
        SiteQueryCallable callable = new SiteQueryCallable(this, statement);
        // The callable keeps this statement and executes it again on every emission, which is why
        // it releases the statement only when the callable is finalized.
        return androidx.room.CoroutinesRoom.createFlow(__db, true, tables, callable);
    }

    @Override
    public final Object syncInfo(MerchantInfoV1InfoResponse response, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        InfoSyncTransaction transaction = new InfoSyncTransaction(this, response);
        // The site write and the info write both run inside this one outer transaction, on the
        // continuation that withTransaction hands to the transaction function.
        return RoomDatabaseKt.withTransaction(__db, transaction, continuation);
    }

    /**
     * Fills the given map with the infos for its keys, in batches of at most 999 ids.
     */
    public final void loadInfos(final LongSparseArray<InfoLocal> longSparseArray) throws IOException {
        // An empty map returns here, so no query with an empty IN list is ever built.
        if (longSparseArray.size() == 0) {
            return;
        }
        // Large maps are split so that each query binds at most 999 ids. For example, 2500 keys
        // become batches of 999, 999 and a remainder of 502.
        if (longSparseArray.size() > 999) {
            LongSparseArray<InfoLocal> batch = new LongSparseArray<>(999);
            int size = longSparseArray.size();
            int inBatch = 0;
            for (int index = 0; index < size; index++) {
                // Keys go into the batch with null values. The recursive call fills the ones it
                // finds, and the copy-back loop writes every batch entry into the caller's map, so
                // ids with no info row stay mapped to null.
                batch.put(longSparseArray.keyAt(index), null);
                if (++inBatch == 999) {
                    // The batch never holds more than 999 keys, so this call takes the
                    // single-query path below.
                    loadInfos(batch);
                    int batchSize = batch.size();
                    for (int batchIndex = 0; batchIndex < batchSize; batchIndex++) {
                        longSparseArray.put(batch.keyAt(batchIndex), batch.valueAt(batchIndex));
                    }
                    batch.clear();
                    inBatch = 0;
                }
            }
            // These are the keys left over after the last full batch, for example the final 502 of
            // 2500.
            if (inBatch > 0) {
                loadInfos(batch);
                int batchSize = batch.size();
                for (int batchIndex = 0; batchIndex < batchSize; batchIndex++) {
                    longSparseArray.put(batch.keyAt(batchIndex), batch.valueAt(batchIndex));
                }
            }
            return;
        }
        // The order of this column list fixes the cursor positions 0 to 7 that are read below.
        StringBuilder newStringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`marketingText`,`website`,`servicesWebSite`,`phone`,`email`,`address`,`openingHours` FROM `infos` WHERE `id` IN (");
        int count = longSparseArray.size();
        // appendPlaceholders writes count comma-separated question marks, so for three keys the
        // SQL ends in IN (?,?,?).
        androidx.room.util.StringUtil.appendPlaceholders(newStringBuilder, count);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(newStringBuilder.append(")").toString(), count);
        int argIndex = 1;
        for (int index = 0; index < longSparseArray.size(); index++) {
            statement.bindLong(argIndex, longSparseArray.keyAt(index));
            argIndex++;
        }
        Cursor query = DBUtil.query(this.__db, statement, false, null);
        // The finally block closes the cursor even when a JSON adapter throws IOException partway
        // through the rows.
        try {
            int idIndex = CursorUtil.getColumnIndex(query, "id");
            // If the result has no id column, no row can be matched to a key, so the map is left
            // as it was.
            if (idIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                long key = query.getLong(idIndex);
                // Only keys the caller asked for are filled, and any other row is skipped.
                if (longSparseArray.indexOfKey(key) >= 0) {
                    long id = query.getLong(0);
                    String marketingText = query.isNull(1) ? null : query.getString(1);
                    String website = query.isNull(2) ? null : query.getString(2);
                    String servicesWebSite = query.isNull(3) ? null : query.getString(3);
                    String phone = query.isNull(4) ? null : query.getString(4);
                    String email = query.isNull(5) ? null : query.getString(5);
                    String addressJson = query.isNull(6) ? null : query.getString(6);
                    InfoTypeConverters infoTypeConverters = this.infoConverters;
                    // Address and opening hours are stored as JSON text. A NULL column gives a
                    // null field; otherwise the shared Moshi adapter parses the text and may throw
                    // IOException on malformed input.
                    Address address = addressJson == null ? null : infoTypeConverters.addressAdapter.fromJson(addressJson);
                    String openingHoursJson = query.isNull(7) ? null : query.getString(7);
                    OpeningHours openingHours = openingHoursJson == null ? null : infoTypeConverters.openingHoursAdapter.fromJson(openingHoursJson);
                    longSparseArray.put(key, new InfoLocal(id, marketingText, website, servicesWebSite, phone, email, address, openingHours));
                }
            }
        } finally {
            query.close();
        }
    }

    /** Inserts (or replaces) the rows in one transaction. */
    @Override
    public final Object upsert(final java.util.Collection<? extends InfoLocal> items, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // CoroutinesRoom.execute runs the callable on Room's behalf for this coroutine, with true
        // marking it as a transactional write.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // All items go through one transaction. If any insert throws, endTransaction runs
                // without the success mark, and the whole batch is rolled back.
                InfoDaoImpl.this.__db.beginTransaction();
                try {
                    InfoDaoImpl.this.__insertAdapterOfInfoLocal.insert(items);
                    InfoDaoImpl.this.__db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    InfoDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
