/*
 * Reads the user_relations row for the bound type each time Room's flow runs the query, and
 * produces one UserRelationsLocal or null.
 */
package app.site;

import android.database.Cursor;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import java.util.concurrent.Callable;

public final class UserRelationQuery implements Callable {
    public final UserRelationDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public UserRelationQuery(UserRelationDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        LocalDatabaseImpl_Impl database = this.dao.database;
        Cursor cursor = androidx.room.util.DBUtil.query(database, this.statement, false, null);
        try {
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int contractPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contractPrice");
            int agreementIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "agreement");
            UserRelationsLocal userRelationsLocal = null;
            // Only the first row is read: with no matching row the result is null, and any later
            // rows are ignored.
            if (cursor.moveToFirst()) {
                userRelationsLocal = new UserRelationsLocal(cursor.getString(typeIndex), cursor.getInt(contractPriceIndex) != 0, cursor.getInt(agreementIndex) != 0);
            }
            return userRelationsLocal;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query stays bound across reruns and is returned to Room's pool only when this object
        // is finalized.
        this.statement.release();
    }
}
