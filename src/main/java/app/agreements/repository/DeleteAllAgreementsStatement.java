package app.agreements.repository;

import app.transaction.RoomDatabaseCallback;
import transaction.SharedSQLiteStatement;

/**
 * Shared statement that removes every row from legal_agreements, with no filter.
 */
public final class DeleteAllAgreementsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE from legal_agreements";
    }

    public DeleteAllAgreementsStatement(RoomDatabaseCallback roomDatabaseCallback) {
        super(roomDatabaseCallback);
    }
}
