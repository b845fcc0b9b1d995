package app.site;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearAgreementStatement extends SharedSQLiteStatement {
    public ClearAgreementStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        // Clears the flag on every site of the bound type at once.
        return "UPDATE sites SET agreement = 0 WHERE type = ?";
    }
}
