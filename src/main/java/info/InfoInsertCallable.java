package info;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

/**
 * Writes one info row. InfoSyncTransaction runs this only after the site row is stored.
 */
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
        roomDatabase.c();
        try {
            this.owner.__insertAdapterOfInfoLocal.f(this.info);
            roomDatabase.r();
            return Unit.INSTANCE;
        } finally {
            // This runs whether the insert returns or throws.
            roomDatabase.m();
        }
    }
}
