package app.site;

import android.database.Cursor;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import java.util.concurrent.Callable;

public final class UserRelationQuery implements Callable {
    public final UserRelationDaoImpl dao;
    public final sa.q_2 statement;

    public UserRelationQuery(UserRelationDaoImpl dao, sa.q_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        // Emits at most one relation per query run.
        LocalDatabaseImpl_Impl database = this.dao.database;
        Cursor cursor = ua.b_2.b(database, this.statement, false);
        try {
            int typeIndex = ua.a_2.b(cursor, "type");
            int contractPriceIndex = ua.a_2.b(cursor, "contractPrice");
            int agreementIndex = ua.a_2.b(cursor, "agreement");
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
        this.statement.e();
    }
}
