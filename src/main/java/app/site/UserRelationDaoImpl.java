/*
 * Implements UserRelationDao against LocalDatabaseImpl_Impl. Observation goes through a Room flow
 * backed by UserRelationQuery, and writes go through the INSERT OR REPLACE adapter.
 */
package app.site;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import kotlinx.coroutines.flow.Flow;

public final class UserRelationDaoImpl extends UserRelationDao {
    public final LocalDatabaseImpl_Impl database;
    public final UserRelationInsertAdapter insertAdapter;

    public UserRelationDaoImpl(LocalDatabaseImpl_Impl database) {
        this.database = database;
        this.insertAdapter = new UserRelationInsertAdapter(database);
        new UserRelationDeleteAdapter(database);
    }

    @Override
    public final Flow observeUserRelations(String type) {
        // The flow runs the query again whenever user_relations changes, and emits null while no
        // row has the given type.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM user_relations WHERE type = ?", 1);
        query.bindString(1, type);
        String[] tables = {"user_relations"};
        UserRelationQuery userRelationQuery = new UserRelationQuery(this, query);
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, tables, userRelationQuery);
    }

    /** Inserts (or replaces) the rows in one transaction. */
    @Override
    public final Object upsert(final java.util.Collection<? extends UserRelationsLocal> items, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Passing true makes Room run the callable on its transaction dispatcher; a row that
        // conflicts with a stored one replaces it.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                UserRelationDaoImpl.this.database.beginTransaction();
                try {
                    UserRelationDaoImpl.this.insertAdapter.insert(items);
                    UserRelationDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    UserRelationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
