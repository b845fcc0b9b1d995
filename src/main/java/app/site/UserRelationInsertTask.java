package app.site;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UserRelationInsertTask implements Callable {
    public final UserRelationDaoImpl dao;
    public final UserRelationsLocal relation;

    public UserRelationInsertTask(UserRelationDaoImpl dao, UserRelationsLocal relation) {
        this.dao = dao;
        this.relation = relation;
    }

    @Override
    public final Object call() throws Exception {
        UserRelationDaoImpl dao = this.dao;
        androidx.room.RoomDatabase db = dao.database;
        // The insert runs between db.beginTransaction() and db.setTransactionSuccessful(). db.endTransaction() runs in the finally whether or not the
        // insert throws.
        db.beginTransaction();
        try {
            dao.insertAdapter.insert(this.relation);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
