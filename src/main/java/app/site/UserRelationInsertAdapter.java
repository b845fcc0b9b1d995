package app.site;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserRelationInsertAdapter extends EntityInsertionAdapter {
    public UserRelationInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        // A row whose key conflicts is replaced, not rejected.
        return "INSERT OR REPLACE INTO `user_relations` (`type`,`contractPrice`,`agreement`) VALUES (?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        UserRelationsLocal userRelationsLocal = (UserRelationsLocal) obj;
        statement.bindString(1, userRelationsLocal.type);
        // Booleans are stored as 1 or 0, matching the non-zero test used when reading.
        statement.bindLong(2, userRelationsLocal.contractPrice ? 1L : 0L);
        statement.bindLong(3, userRelationsLocal.agreement ? 1L : 0L);
    }
}
