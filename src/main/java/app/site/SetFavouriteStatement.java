package app.site;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetFavouriteStatement extends SharedSQLiteStatement {
    public SetFavouriteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        // Affects only the row with the bound id. An unknown id changes nothing.
        return "UPDATE sites SET favourite = 1 WHERE id = ?";
    }
}
