/*
 * Declares the database operations callers use: transactions marked by beginTransaction and
 * endTransaction, statement compilation, direct SQL execution, and cursor queries from either a
 * SupportSqliteQuery or a plain string.
 */
package app.db.sqlite;

import android.database.Cursor;
import android.database.SQLException;

import java.io.Closeable;

public interface SupportSqliteDatabase extends Closeable {
    void beginTransaction();

    SupportSqliteStatement compileStatement(String sql);

    void endTransaction();

    void execSql(String sql) throws SQLException;

    boolean inTransaction();

    boolean isOpen();

    Cursor query(SupportSqliteQuery query);

    Cursor rawQuery(String sql);

    void setTransactionSuccessful();

    void yieldIfContendedSafely();
}
