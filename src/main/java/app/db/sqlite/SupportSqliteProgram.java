/*
 * Binds one value to a parameter position of a compiled statement, with one method per value kind
 * including NULL.
 */
package app.db.sqlite;

import java.io.Closeable;

public interface SupportSqliteProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
