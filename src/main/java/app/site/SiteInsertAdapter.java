/*
 * Writes SiteLocal objects into sites: createQuery gives an INSERT OR REPLACE over all ten
 * columns, and bind fills the placeholders for one object. List fields are stored as JSON text
 * through the owning DAO's converters, so reading them back relies on the same Moshi adapters.
 */
package app.site;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;
import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.domain.site.SiteCategory;

import java.util.List;

public final class SiteInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Held only to reach the DAO's converters while binding.
     */
    public final SiteDaoImpl dao;

    public SiteInsertAdapter(SiteDaoImpl dao, LocalDatabaseImpl_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // The column order here fixes the bind indexes 1 to 10 below. A row that collides on a
        // unique key is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `sites` (`id`,`name`,`type`,`categories`,`locationLatitude`,`locationLongitude`,`imageSets`,`contractPrice`,`agreement`,`favourite`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        SiteLocal siteLocal = (SiteLocal) obj;
        statement.bindLong(1, siteLocal.getId());
        statement.bindString(2, siteLocal.getName());
        statement.bindString(3, siteLocal.getType());
        SiteTypeAdapters siteTypeAdapters = this.dao.converters;
        List<SiteCategory> categories = siteLocal.getCategories();
        siteTypeAdapters.getClass();
        // A null categories list throws here, before anything is bound at index 4; imageSets is
        // checked the same way further down.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categories, "value");
        statement.bindString(4, siteTypeAdapters.categoriesAdapter.toJson(categories));
        Double latitude = siteLocal.getLocationLatitude();
        // Missing coordinates are stored as SQL NULL rather than 0, so area queries skip them
        // instead of placing them at 0,0.
        if (latitude == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, latitude.doubleValue());
        }
        Double longitude = siteLocal.getLocationLongitude();
        if (longitude == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, longitude.doubleValue());
        }
        SiteTypeAdapters siteTypeAdapters2 = this.dao.converters;
        List<Image.Set> imageSets = siteLocal.getImageSets();
        siteTypeAdapters2.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageSets, "value");
        statement.bindString(7, siteTypeAdapters2.imageSetsAdapter.toJson(imageSets));
        // Flags are stored as 1 or 0, the values that the filter query and the flag statements
        // test against.
        statement.bindLong(8, siteLocal.getContractPrice() ? 1L : 0L);
        statement.bindLong(9, siteLocal.getAgreement() ? 1L : 0L);
        statement.bindLong(10, siteLocal.getFavourite() ? 1L : 0L);
    }
}
