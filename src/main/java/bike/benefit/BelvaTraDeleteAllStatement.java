/*
 * Supplies the shared, reusable statement that deleteAll runs to remove every bike_benefit row.
 */
package bike.benefit;

import androidx.room.SharedSQLiteStatement;

public final class BelvaTraDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM bike_benefit";
    }

    public BelvaTraDeleteAllStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
