/*
 * Room DAO for the secrets_status table, which stores SecretsStatus rows with their lists as JSON
 * text. observe returns a Flow that reruns SecretsStatusQuery whenever the table changes, upsert
 * writes rows through SecretsStatusInsertAdapter, and clear empties the table through
 * SecretsStatusClearAdapter. The helper classes read the converter and database4 fields directly,
 * so both are set at construction before any query can run.
 */
package app.secrets;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import kotlinx.coroutines.flow.Flow;

public final class SecretsStatusDao extends SecretsStatusDaoBase {
    public final SecretsJsonConverter converter = new SecretsJsonConverter();
    /**
     * Every query here uses this database, not the Koin-injected database field of the base class.
     */
    public final LocalDatabaseImpl_Impl database4;
    public final SecretsStatusInsertAdapter insertAdapter4;
    public final SecretsStatusClearAdapter clearAdapter;

    public SecretsStatusDao(LocalDatabaseImpl_Impl database) {
        this.database4 = database;
        this.insertAdapter4 = new SecretsStatusInsertAdapter(this, database);
        new SecretsStatusDeleteAdapter(database);
        this.clearAdapter = new SecretsStatusClearAdapter(database);
    }

    @Override
    public Flow observe() {
        // LIMIT 1 with no bind arguments: the flow emits the first row, or null when the table is
        // empty.
        androidx.room.RoomSQLiteQuery sqlQueryAcquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM secrets_status LIMIT 1", 0);
        // false runs the query outside a transaction; listing secrets_status makes Room's
        // invalidation tracker rerun it after writes to that table. The query object is released
        // by SecretsStatusQuery.finalize, not here.
        return androidx.room.CoroutinesRoom.createFlow(this.database4, false, new String[]{"secrets_status"}, new SecretsStatusQuery(this, sqlQueryAcquire));
    }

    @Override
    public void clear() {
        // Room rejects this blocking call when it is made from within a suspending transaction.
        this.database4.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement supportSqliteStatementAcquire = this.clearAdapter.acquire();
        try {
            this.database4.beginTransaction();
            try {
                supportSqliteStatementAcquire.executeUpdateDelete();
                this.database4.setTransactionSuccessful();
            } finally {
                this.database4.endTransaction();
            }
        } finally {
            // Runs even if the delete or any transaction call throws, pairing with
            // clearAdapter.acquire() above.
            this.clearAdapter.release(supportSqliteStatementAcquire);
        }
    }

    /** Inserts (or replaces) the rows in one transaction. */
    @Override
    public final Object upsert(final java.util.Collection<? extends app.biometric.SecretsStatus> items, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // true selects Room's transaction dispatcher; the inner begin and end calls still make the
        // whole batch commit or roll back as one.
        return androidx.room.CoroutinesRoom.execute(this.database4, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                SecretsStatusDao.this.database4.beginTransaction();
                try {
                    // An empty collection inserts nothing but still commits an empty transaction.
                    SecretsStatusDao.this.insertAdapter4.insert(items);
                    SecretsStatusDao.this.database4.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    SecretsStatusDao.this.database4.endTransaction();
                }
            }
        }, continuation);
    }
}
