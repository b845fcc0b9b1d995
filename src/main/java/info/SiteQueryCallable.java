/*
 * Produces the value emitted by InfoDaoImpl.observeInfo. It runs the bound site query, collects
 * the site ids from the cursor, and has InfoDaoImpl.loadInfos fetch the matching info rows. It
 * then builds an InfoSiteLocal from the first row. Both reads happen in one transaction, so the
 * site and its info are read together. The same statement is used again on every call, and the
 * callable holds it until it is finalized.
 */
package info;

import android.database.Cursor;

import app.site.SiteLocal;
import app.site.SiteTypeAdapters;

import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.domain.site.SiteCategory;

import androidx.collection.LongSparseArray;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SiteQueryCallable implements Callable {
    public final RoomSQLiteQuery _statement;
    public final InfoDaoImpl owner;

    public SiteQueryCallable(InfoDaoImpl infoDaoImpl, RoomSQLiteQuery statement) {
        this.owner = infoDaoImpl;
        this._statement = statement;
    }

    @Override
    public final void finalize() {
        // Hands the statement back to Room's shared query pool once the callable can no longer be
        // run.
        this._statement.release();
    }

    @Override
    public final Object call() throws Exception {
        InfoDaoImpl owner = this.owner;
        RoomDatabase db = owner.__db;
        SiteTypeAdapters siteConverters = owner.siteConverters;
        InfoSiteLocal infoSiteLocal = null;
        // the site query and the info lookup share one transaction
        db.beginTransaction();
        try {
            Cursor query = DBUtil.query(db, this._statement, true, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                int categoriesIndex = CursorUtil.getColumnIndexOrThrow(query, "categories");
                int latitudeIndex = CursorUtil.getColumnIndexOrThrow(query, "locationLatitude");
                int longitudeIndex = CursorUtil.getColumnIndexOrThrow(query, "locationLongitude");
                int imageSetsIndex = CursorUtil.getColumnIndexOrThrow(query, "imageSets");
                int contractPriceIndex = CursorUtil.getColumnIndexOrThrow(query, "contractPrice");
                int agreementIndex = CursorUtil.getColumnIndexOrThrow(query, "agreement");
                int favouriteIndex = CursorUtil.getColumnIndexOrThrow(query, "favourite");
                LongSparseArray<InfoLocal> infos = new LongSparseArray<>();
                // The first pass records each non-null id as a key with a null value, which is the
                // form loadInfos fills in.
                while (query.moveToNext()) {
                    if (!query.isNull(idIndex)) {
                        infos.put(query.getLong(idIndex), null);
                    }
                }
                // Rewinding to before the first row lets the cursor be read a second time after
                // loadInfos.
                query.moveToPosition(-1);
                owner.loadInfos(infos);
                // Only the first row becomes a result, and an empty cursor leaves the result null.
                if (query.moveToFirst()) {
                    SiteLocal siteLocal;
                    // A row whose ten columns are all NULL gives a null site instead of a
                    // SiteLocal.
                    if (query.isNull(idIndex) && query.isNull(nameIndex) && query.isNull(typeIndex) && query.isNull(categoriesIndex)
                            && query.isNull(latitudeIndex) && query.isNull(longitudeIndex) && query.isNull(imageSetsIndex)
                            && query.isNull(contractPriceIndex) && query.isNull(agreementIndex) && query.isNull(favouriteIndex)) {
                        siteLocal = null;
                    } else {
                        long id = query.getLong(idIndex);
                        String name = query.getString(nameIndex);
                        String type = query.getString(typeIndex);
                        String categoriesJson = query.getString(categoriesIndex);
                        // A JSON column that decodes to null throws IllegalStateException, and the
                        // transaction then ends without the success mark.
                        List<SiteCategory> categories = siteConverters.categoriesAdapter.fromJson(categoriesJson);
                        if (categories == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<fi.velriria.mobile.domain.site.SiteCategory>', but it was NULL.");
                        }
                        Double latitude = query.isNull(latitudeIndex) ? null : Double.valueOf(query.getDouble(latitudeIndex));
                        Double longitude = query.isNull(longitudeIndex) ? null : Double.valueOf(query.getDouble(longitudeIndex));
                        String imageSetsJson = query.getString(imageSetsIndex);
                        List<Image.Set> imageSets = siteConverters.imageSetsAdapter.fromJson(imageSetsJson);
                        if (imageSets == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<fi.velriria.mobile.domain.common.Image.Set>', but it was NULL.");
                        }
                        // Flags are stored as integers, and any nonzero value reads as true.
                        boolean contractPrice = query.getInt(contractPriceIndex) != 0;
                        boolean agreement = query.getInt(agreementIndex) != 0;
                        boolean favourite = query.getInt(favouriteIndex) != 0;
                        siteLocal = new SiteLocal(id, name, type, categories, latitude, longitude, imageSets, contractPrice, agreement, favourite);
                    }
                    InfoLocal infoLocal = null;
                    // The info is looked up by the row's id. For example, a site with id 42 and no
                    // infos row has a null value under key 42, which yields InfoSiteLocal(null,
                    // site).
                    if (!query.isNull(idIndex)) {
                        infoLocal = infos.get(query.getLong(idIndex));
                    }
                    infoSiteLocal = new InfoSiteLocal(infoLocal, siteLocal);
                }
                db.setTransactionSuccessful();
            } finally {
                query.close();
            }
        } finally {
            db.endTransaction();
        }
        // This stays null when the cursor has no row for the bound id.
        return infoSiteLocal;
    }
}
