package app.site;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearFavouriteStatement extends SharedSQLiteStatement {
    public ClearFavouriteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        // Affects only the site with the bound id.
        return "UPDATE sites SET favourite = 0 WHERE id = ?";
    }
}
