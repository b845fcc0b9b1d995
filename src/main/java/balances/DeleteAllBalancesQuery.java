/*
 * Reusable Room statement that deletes every row of the balances table. It has no placeholders, so
 * nothing is bound before running it.
 */
package balances;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllBalancesQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM balances";
    }

    public DeleteAllBalancesQuery(RoomDatabase roomDatabaseCallback) {
        super(roomDatabaseCallback);
    }
}
