/*
 * Writes a SiteLocal into the sites table with INSERT OR REPLACE, so syncing a site that already
 * exists replaces its row. List fields go through the dao's SiteTypeAdapters as JSON text,
 * coordinates may be NULL, and the three flags are stored as integers. SiteQueryCallable reads
 * these columns back by name.
 */
package info;

import app.site.SiteLocal;
import app.site.SiteTypeAdapters;

import androidx.sqlite.db.SupportSQLiteStatement;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import androidx.room.EntityInsertionAdapter;

public final class SiteInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final InfoDaoImpl dao;

    public SiteInsertAdapter(InfoDaoImpl infoDaoImpl, LocalDatabaseImpl_Impl localDatabaseImpl_Impl) {
        super(localDatabaseImpl_Impl);
        this.dao = infoDaoImpl;
    }

    @Override
    public final String createQuery() {
        // The ten placeholders line up with bind indexes 1 to 10 below, in column-list order.
        return "INSERT OR REPLACE INTO `sites` (`id`,`name`,`type`,`categories`,`locationLatitude`,`locationLongitude`,`imageSets`,`contractPrice`,`agreement`,`favourite`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSqliteStatement, Object o) {
        SiteLocal siteLocal = (SiteLocal) o;
        SiteTypeAdapters siteConverters = this.dao.siteConverters;
        supportSqliteStatement.bindLong(1, siteLocal.getId());
        supportSqliteStatement.bindString(2, siteLocal.getName());
        supportSqliteStatement.bindString(3, siteLocal.getType());
        // Categories and image sets are stored as JSON text. SiteQueryCallable throws when either
        // one decodes to null, so these columns are expected to hold a list's JSON.
        supportSqliteStatement.bindString(4, siteConverters.categoriesAdapter.toJson(siteLocal.getCategories()));
        if (siteLocal.getLocationLatitude() == null) {
            supportSqliteStatement.bindNull(5);
        } else {
            supportSqliteStatement.bindDouble(5, siteLocal.getLocationLatitude().doubleValue());
        }
        if (siteLocal.getLocationLongitude() == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindDouble(6, siteLocal.getLocationLongitude().doubleValue());
        }
        supportSqliteStatement.bindString(7, siteConverters.imageSetsAdapter.toJson(siteLocal.getImageSets()));
        // Booleans are written as 1 or 0, and reads treat any nonzero value as true, so true
        // round-trips through 1 back to true.
        supportSqliteStatement.bindLong(8, siteLocal.getContractPrice() ? 1L : 0L);
        supportSqliteStatement.bindLong(9, siteLocal.getAgreement() ? 1L : 0L);
        supportSqliteStatement.bindLong(10, siteLocal.getFavourite() ? 1L : 0L);
    }
}
