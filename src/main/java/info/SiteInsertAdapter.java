package info;

import app.site.SiteLocal;
import app.site.SiteTypeAdapters;

import androidx.sqlite.db.SupportSQLiteStatement;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import app.transaction.f_2;

/**
 * INSERT OR REPLACE overwrites any existing site row with the same id.
 */
public final class SiteInsertAdapter extends f_2 {
    public final InfoDaoImpl dao;

    public SiteInsertAdapter(InfoDaoImpl infoDaoImpl, LocalDatabaseImpl_Impl localDatabaseImpl_Impl) {
        super(localDatabaseImpl_Impl);
        this.dao = infoDaoImpl;
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `sites` (`id`,`name`,`type`,`categories`,`locationLatitude`,`locationLongitude`,`imageSets`,`contractPrice`,`agreement`,`favourite`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(SupportSQLiteStatement supportSqliteStatement, Object o) {
        SiteLocal siteLocal = (SiteLocal) o;
        SiteTypeAdapters siteConverters = this.dao.siteConverters;
        supportSqliteStatement.bindLong(1, siteLocal.id);
        // Name and type are bound with no null check, so they must be non-null here.
        supportSqliteStatement.bindString(2, siteLocal.name);
        supportSqliteStatement.bindString(3, siteLocal.type);
        // Categories and image sets are always bound as JSON text, never NULL. SiteQueryCallable
        // throws if they decode to null.
        supportSqliteStatement.bindString(4, siteConverters.categoriesAdapter.d(siteLocal.categories));
        if (siteLocal.locationLatitude == null) {
            supportSqliteStatement.bindNull(5);
        } else {
            supportSqliteStatement.bindDouble(5, siteLocal.locationLatitude.doubleValue());
        }
        if (siteLocal.locationLongitude == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindDouble(6, siteLocal.locationLongitude.doubleValue());
        }
        supportSqliteStatement.bindString(7, siteConverters.imageSetsAdapter.d(siteLocal.imageSets));
        // Booleans are stored as 1 or 0. Readers treat any non-zero value as true.
        supportSqliteStatement.bindLong(8, siteLocal.contractPrice ? 1L : 0L);
        supportSqliteStatement.bindLong(9, siteLocal.agreement ? 1L : 0L);
        supportSqliteStatement.bindLong(10, siteLocal.favourite ? 1L : 0L);
    }
}
