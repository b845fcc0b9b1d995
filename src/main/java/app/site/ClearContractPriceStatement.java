/*
 * Supplies the shared update that sets contractPrice to 0 on all sites rows of the type bound to
 * its only placeholder.
 */
package app.site;

public final class ClearContractPriceStatement extends androidx.room.SharedSQLiteStatement {
    public ClearContractPriceStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE sites SET contractPrice = 0 WHERE type = ?";
    }
}
