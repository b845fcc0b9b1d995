/*
 * Holds the reusable SQL that deletes all rows from legal_agreements; Room shares one compiled
 * statement across acquire and release calls.
 */
package app.agreements.repository;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllAgreementsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE from legal_agreements";
    }

    public DeleteAllAgreementsStatement(RoomDatabase roomDatabaseCallback) {
        super(roomDatabaseCallback);
    }
}
