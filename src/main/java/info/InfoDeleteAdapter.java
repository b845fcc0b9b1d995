/*
 * Deletes an info row by primary key: bind puts the entity's id into the single placeholder of the
 * DELETE statement.
 */
package info;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class InfoDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `infos` WHERE `id` = ?";
    }

    public InfoDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, ((InfoLocal) obj).id);
    }
}
