package app.site;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearContractPriceStatement extends SharedSQLiteStatement {
    public ClearContractPriceStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        // Clears the flag on every site of the bound type at once.
        return "UPDATE sites SET contractPrice = 0 WHERE type = ?";
    }
}
