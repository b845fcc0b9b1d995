package app.site;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UserRelationDeleteAdapter extends SharedSQLiteStatement {
    public UserRelationDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        // The caller binds the single placeholder with the relation type.
        return "DELETE FROM `user_relations` WHERE `type` = ?";
    }
}
