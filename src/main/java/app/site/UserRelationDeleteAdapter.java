/*
 * Supplies Room's entity delete for user_relations. It removes every row whose type matches, and
 * bind takes that type from the UserRelationsLocal being deleted.
 */
package app.site;

public final class UserRelationDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public UserRelationDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `user_relations` WHERE `type` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        statement.bindString(1, ((UserRelationsLocal) obj).type);
    }
}
