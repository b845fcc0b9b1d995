/*
 * Turns the rows of the filtered sites query into SiteLocal objects each time Room's flow runs it.
 * call opens a cursor on the bound query and finds every column index by name once. It then
 * decodes each row: JSON text for categories and image sets, nullable doubles for the coordinates,
 * and 0 or 1 integers for the three flags. The bound query stays alive as long as this object and
 * is handed back to Room only at finalization.
 */
package app.site;

import android.database.Cursor;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;
import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.domain.site.SiteCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SitesFilteredQuery implements Callable {
    public final SiteDaoImpl dao;
    /**
     * call never releases this query, because the flow runs it again after each change to the
     * sites table.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public SitesFilteredQuery(SiteDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        SiteDaoImpl dao = this.dao;
        LocalDatabaseImpl_Impl database = dao.database;
        SiteTypeAdapters siteTypeAdapters = dao.converters;
        androidx.room.RoomSQLiteQuery query = this.statement;
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // Looking columns up by name means a missing column throws at once instead of the row
            // being read from the wrong field.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int categoriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "locationLatitude");
            int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "locationLongitude");
            int imageSetsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageSets");
            int contractPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contractPrice");
            int agreementIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "agreement");
            int favouriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            // Presized to the row count; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                String type = cursor.getString(typeIndex);
                String categoriesJson = cursor.getString(categoriesIndex);
                siteTypeAdapters.getClass();
                // A NULL categories column throws here. Stored JSON text null decodes to null and
                // triggers the IllegalStateException below.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoriesJson, "value");
                List<SiteCategory> categories = siteTypeAdapters.categoriesAdapter.fromJson(categoriesJson);
                if (categories == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<fi.velriria.mobile.domain.site.SiteCategory>', but it was NULL.");
                }
                Double longitude = null;
                // isNull is checked first, so a NULL coordinate stays null instead of being read
                // as a number.
                Double latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
                if (!cursor.isNull(longitudeIndex)) {
                    longitude = Double.valueOf(cursor.getDouble(longitudeIndex));
                }
                String imageSetsJson = cursor.getString(imageSetsIndex);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageSetsJson, "value");
                List<Image.Set> imageSets = siteTypeAdapters.imageSetsAdapter.fromJson(imageSetsJson);
                if (imageSets == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<fi.velriria.mobile.domain.common.Image.Set>', but it was NULL.");
                }
                // Any nonzero flag value reads as true.
                arrayList.add(new SiteLocal(id, name, type, categories, latitude, longitude, imageSets, cursor.getInt(contractPriceIndex) != 0, cursor.getInt(agreementIndex) != 0, cursor.getInt(favouriteIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing here rather than in call keeps the query usable for every emission of the
        // flow.
        this.statement.release();
    }
}
