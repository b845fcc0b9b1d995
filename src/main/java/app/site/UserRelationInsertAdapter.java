/*
 * Writes one UserRelationsLocal per bind into user_relations, and replaces any stored row that
 * conflicts on a unique key.
 */
package app.site;

public final class UserRelationInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public UserRelationInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `user_relations` (`type`,`contractPrice`,`agreement`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        UserRelationsLocal userRelationsLocal = (UserRelationsLocal) obj;
        statement.bindString(1, userRelationsLocal.type);
        // Both flags are stored as 1 or 0, which UserRelationQuery reads back as true for any
        // nonzero value.
        statement.bindLong(2, userRelationsLocal.contractPrice ? 1L : 0L);
        statement.bindLong(3, userRelationsLocal.agreement ? 1L : 0L);
    }
}
