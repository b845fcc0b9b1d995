/*
 * Pairs SQL text from getSql with a step that binds its parameters onto a given program.
 */
package app.db.sqlite;

public interface SupportSqliteQuery {
    void bind(SupportSqliteProgram statement);

    String getSql();
}
