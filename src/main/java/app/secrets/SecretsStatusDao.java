package app.secrets;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the secrets_status table. Reads see at most one row because of LIMIT 1.
 */
public final class SecretsStatusDao extends SecretsStatusDaoBase {
    public final SecretsJsonConverter converter = new SecretsJsonConverter();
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
        // No bound arguments. LIMIT 1 keeps only the first row.
        sa.q_2 sqlQueryAcquire = sa.q_2.d(0, "SELECT * FROM secrets_status LIMIT 1");
        return hf0.g_2.b(this.database4, false, new String[]{"secrets_status"}, new SecretsStatusQuery(this, sqlQueryAcquire));
    }

    @Override
    public void clear() {
        this.database4.b();
        bb.f_2 supportSqliteStatementAcquire = this.clearAdapter.a();
        try {
            this.database4.c();
            try {
                supportSqliteStatementAcquire.D();
                this.database4.r();
            } finally {
                this.database4.m();
            }
        } finally {
            // Runs even if the delete or any transaction call throws, pairing with
            // clearAdapter.a() above.
            this.clearAdapter.c(supportSqliteStatementAcquire);
        }
    }
}
