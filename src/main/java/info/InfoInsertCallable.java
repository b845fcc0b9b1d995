/*
 * Writes one InfoLocal row inside an explicit transaction and is meant to be run through
 * CoroutinesRoom.execute, as InfoSyncTransaction does. The insert replaces any row with the same
 * id. If it throws, endTransaction runs without the success mark, so the write is rolled back.
 */
package info;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

public final class InfoInsertCallable implements Callable {
    public final InfoLocal info;
    public final InfoDaoImpl owner;

    public InfoInsertCallable(InfoDaoImpl infoDaoImpl, InfoLocal infoLocal) {
        this.owner = infoDaoImpl;
        this.info = infoLocal;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase roomDatabase = this.owner.__db;
        // begin transaction; r() marks it successful, m() ends it
        roomDatabase.beginTransaction();
        try {
            this.owner.__insertAdapterOfInfoLocal.insert(this.info);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
