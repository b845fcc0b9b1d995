/*
 * Supplies the shared update that sets favourite to 1 on the sites row whose id is bound to
 * parameter 1.
 */
package app.site;

public final class SetFavouriteStatement extends androidx.room.SharedSQLiteStatement {
    public SetFavouriteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE sites SET favourite = 1 WHERE id = ?";
    }
}
