package app.site;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import java.util.Collection;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;


public final class UserRelationDaoImpl extends UserRelationDao {
    public final RoomDatabase database;
    public final UserRelationInsertAdapter insertAdapter;

    public UserRelationDaoImpl(RoomDatabase database) {
        this.database = database;
        // Only the insert adapter is kept. The delete adapter is constructed but not stored.
        this.insertAdapter = new UserRelationInsertAdapter(database);
        new UserRelationDeleteAdapter(database);
    }

    @Override
    public final Flow<UserRelationsLocal> observeUserRelations(String type) {
        // One placeholder, bound with the requested type.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_relations WHERE type = ?", 1);
        query.bindString(1, type);
        String[] tables = {"user_relations"};
        UserRelationQuery userRelationQuery = new UserRelationQuery(this, query);
        // Lists user_relations as the table this query reads.
        return CoroutinesRoom.createFlow(this.database, false, tables, userRelationQuery);
    }

    @Override
    public final Object insert(UserRelationsLocal relation, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new UserRelationInsertTask(this, relation), continuation);
    }

    @Override
    public final Object upsert(final Collection<? extends UserRelationsLocal> relations, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertAdapter.insert(relations);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
