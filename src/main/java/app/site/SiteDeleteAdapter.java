package app.site;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class SiteDeleteAdapter extends SharedSQLiteStatement {
    public SiteDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        // Bound by the caller with one site id.
        return "DELETE FROM `sites` WHERE `id` = ?";
    }
}
