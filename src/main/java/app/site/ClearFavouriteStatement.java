/*
 * Supplies the shared update that sets favourite to 0 on the sites row whose id is bound as
 * parameter 1.
 */
package app.site;

public final class ClearFavouriteStatement extends androidx.room.SharedSQLiteStatement {
    public ClearFavouriteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE sites SET favourite = 0 WHERE id = ?";
    }
}
