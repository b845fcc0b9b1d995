/*
 * Room runs this Callable for every emission of the Flow from SecretsStatusDao.observe. It runs
 * the shared query and, if a row exists, rebuilds a SecretsStatus from the row's id and the JSON
 * in its secrets and configs columns using the DAO's converter. When the table is empty it returns
 * null.
 */
package app.secrets;

import android.database.Cursor;

import app.biometric.Config;
import app.biometric.SecretKind;
import app.biometric.SecretsStatus;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import java.util.List;
import java.util.concurrent.Callable;

public final class SecretsStatusQuery implements Callable {
    public final SecretsStatusDao dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public SecretsStatusQuery(SecretsStatusDao secretsStatusDao, androidx.room.RoomSQLiteQuery sqlQuery) {
        this.dao = secretsStatusDao;
        this.statement = sqlQuery;
    }

    @Override
    public final void finalize() {
        // The same query object is reused on every rerun of the flow, so it is handed back to
        // Room's pool only once this callable is no longer reachable.
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        LocalDatabaseImpl_Impl database;
        SecretsJsonConverter secretsJsonConverter;
        database = this.dao.database4;
        secretsJsonConverter = this.dao.converter;
        // false skips copying the cursor, and null means no cancellation signal.
        Cursor cursorQuery = androidx.room.util.DBUtil.query(database, this.statement, false, null);
        try {
            // Column lookups happen before moveToFirst, so a missing column throws
            // IllegalArgumentException even when the table is empty.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "secrets");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "configs");
            SecretsStatus secretsStatus = null;
            // Only the first row is read, matching the query's LIMIT 1.
            if (cursorQuery.moveToFirst()) {
                long j = cursorQuery.getLong(columnIndexOrThrow);
                String string = cursorQuery.getString(columnIndexOrThrow2);
                // Bad JSON or a NULL column makes decoding throw, and the exception propagates out
                // of call; the cursor is still closed by the finally block.
                List<SecretKind> listDecodeSecrets = secretsJsonConverter.decodeSecrets(string);
                String string2 = cursorQuery.getString(columnIndexOrThrow3);
                List<Config> listDecodeConfigs = secretsJsonConverter.decodeConfigs(string2);
                secretsStatus = new SecretsStatus(j, listDecodeSecrets, listDecodeConfigs);
            }
            return secretsStatus;
        } finally {
            cursorQuery.close();
        }
    }
}
