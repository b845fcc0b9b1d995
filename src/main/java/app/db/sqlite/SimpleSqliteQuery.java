/*
 * Wraps a fixed SQL string as a SupportSqliteQuery whose bind step adds no values, so it fits
 * statements with no parameters.
 */
package app.db.sqlite;

import ph0.Intrinsics;

public final class SimpleSqliteQuery implements SupportSqliteQuery {
    public final String query;

    public SimpleSqliteQuery(String query) {
        // A null query fails here, so getSql never returns null.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override // app.db.sqlite.SupportSqliteQuery
    public String getSql() {
        return this.query;
    }

    @Override // app.db.sqlite.SupportSqliteQuery
    public void bind(SupportSqliteProgram statement) {
    }

    public static final class Companion {
    }
}
