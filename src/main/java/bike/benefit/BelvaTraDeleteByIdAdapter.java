/*
 * Binds an entity's id to the single placeholder of a delete that removes the bike_benefit row
 * with that id.
 */
package bike.benefit;

public final class BelvaTraDeleteByIdAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    @Override
    public final String createQuery() {
        return "DELETE FROM `bike_benefit` WHERE `id` = ?";
    }

    public BelvaTraDeleteByIdAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, ((BelvaTra) obj).id);
    }
}
