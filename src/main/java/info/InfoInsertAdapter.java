/*
 * Maps one InfoLocal onto the eight placeholders of an INSERT OR REPLACE into infos, so writing an
 * id that already exists overwrites that row. Through the dao field it reaches the shared
 * InfoTypeConverters, whose Moshi adapters turn the address and opening hours into JSON text.
 * String fields are bound as NULL when they are absent.
 */
package info;

import androidx.sqlite.db.SupportSQLiteStatement;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import androidx.room.EntityInsertionAdapter;

public final class InfoInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final InfoDaoImpl dao;

    public InfoInsertAdapter(InfoDaoImpl infoDaoImpl, LocalDatabaseImpl_Impl localDatabaseImpl_Impl) {
        super(localDatabaseImpl_Impl);
        this.dao = infoDaoImpl;
    }

    @Override
    public final String createQuery() {
        // The placeholder order must match the bind indexes below. InfoDaoImpl.loadInfos selects
        // the same columns in the same order.
        return "INSERT OR REPLACE INTO `infos` (`id`,`marketingText`,`website`,`servicesWebSite`,`phone`,`email`,`address`,`openingHours`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSqliteStatement, Object o) {
        InfoLocal infoLocal = (InfoLocal) o;
        String addressJson;
        String openingHoursJson;
        // The converters are read from the dao at bind time, so writes use the same adapters as
        // the read path.
        InfoTypeConverters infoConverters = this.dao.infoConverters;
        supportSqliteStatement.bindLong(1, infoLocal.id);
        if (infoLocal.marketingText == null) {
            supportSqliteStatement.bindNull(2);
        } else {
            supportSqliteStatement.bindString(2, infoLocal.marketingText);
        }
        if (infoLocal.website == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindString(3, infoLocal.website);
        }
        if (infoLocal.servicesWebSite == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindString(4, infoLocal.servicesWebSite);
        }
        if (infoLocal.phone == null) {
            supportSqliteStatement.bindNull(5);
        } else {
            supportSqliteStatement.bindString(5, infoLocal.phone);
        }
        if (infoLocal.email == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindString(6, infoLocal.email);
        }
        // A null address skips the adapter altogether and ends up bound as NULL, which loadInfos
        // reads back as a null field.
        if (infoLocal.address == null) {
            addressJson = null;
        } else {
            addressJson = infoConverters.addressAdapter.toJson(infoLocal.address);
        }
        if (addressJson == null) {
            supportSqliteStatement.bindNull(7);
        } else {
            supportSqliteStatement.bindString(7, addressJson);
        }
        if (infoLocal.openingHours == null) {
            openingHoursJson = null;
        } else {
            openingHoursJson = infoConverters.openingHoursAdapter.toJson(infoLocal.openingHours);
        }
        if (openingHoursJson == null) {
            supportSqliteStatement.bindNull(8);
        } else {
            supportSqliteStatement.bindString(8, openingHoursJson);
        }
    }
}
