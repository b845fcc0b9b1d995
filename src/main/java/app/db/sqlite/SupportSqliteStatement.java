/*
 * Adds execution to a bindable program: executeInsert returns a long and executeUpdateDelete an
 * int.
 */
package app.db.sqlite;

public interface SupportSqliteStatement extends SupportSqliteProgram {
    long executeInsert();

    int executeUpdateDelete();
}
