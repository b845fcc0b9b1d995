/*
 * Inserts one SecretsStatus through the DAO's insert adapter, inside a transaction on the DAO's
 * database, and returns Unit so it fits a Callable-based runner.
 */
package app.secrets;

import kotlin.Unit;

import app.biometric.SecretsStatus;

import java.util.concurrent.Callable;

public final class InsertSecretsStatusCallable implements Callable {
    public final SecretsStatusDao dao;
    public final SecretsStatus status;

    public InsertSecretsStatusCallable(SecretsStatusDao secretsStatusDao, SecretsStatus secretsStatus) {
        this.dao = secretsStatusDao;
        this.status = secretsStatus;
    }

    @Override
    public final Object call() throws Exception {
        androidx.room.RoomDatabase database = this.dao.database4;
        database.beginTransaction();
        try {
            this.dao.insertAdapter4.insert(this.status);
            // Only a call that reaches this line commits; if insert throws, endTransaction in the
            // finally block rolls the insert back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
