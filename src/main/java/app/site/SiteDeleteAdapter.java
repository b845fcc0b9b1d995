/*
 * Supplies Room's per-entity delete for sites: the SQL removes the row with the bound id, and bind
 * reads that id from the SiteLocal.
 */
package app.site;

public final class SiteDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public SiteDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `sites` WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, ((SiteLocal) obj).getId());
    }
}
