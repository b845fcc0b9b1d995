/*
 * Inserts one BelvaTra through the DAO's insert adapter inside a transaction and returns Unit,
 * committing only when the insert succeeds. The finally always ends the transaction, which rolls
 * back when setTransactionSuccessful was not reached.
 */
package bike.benefit;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertBelvaTraCallable implements Callable {
    public final BelvaTraDao dao;
    public final BelvaTra entity;

    public InsertBelvaTraCallable(BelvaTraDao dao, BelvaTra entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BelvaTraDao belvaTraDao = this.dao;
        androidx.room.RoomDatabase roomDatabase = belvaTraDao.localDatabase;
        roomDatabase.beginTransaction();
        try {
            belvaTraDao.insertAdapter.insert(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
