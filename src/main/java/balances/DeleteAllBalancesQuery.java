package balances;

import app.transaction.RoomDatabaseCallback;
import persistence.SharedStatement;

/**
 * Empties the whole balances table. The statement takes no parameters to bind.
 */
public final class DeleteAllBalancesQuery extends SharedStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM balances";
    }

    public DeleteAllBalancesQuery(RoomDatabaseCallback roomDatabaseCallback) {
        super(roomDatabaseCallback);
    }
}
