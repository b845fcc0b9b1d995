package app.site;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class UserRelationQuery implements Callable {
    public final UserRelationDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public UserRelationQuery(UserRelationDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        // Emits at most one relation per query run.
        RoomDatabase database = this.dao.database;
        Cursor cursor = DBUtil.query(database, this.statement, false);
        try {
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int contractPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contractPrice");
            int agreementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "agreement");
            UserRelationsLocal userRelationsLocal = null;
            // Only the first row is read. When no row exists for the type, null is returned.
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
        // Releases the bound statement when this object is collected.
        this.statement.release();
    }
}
