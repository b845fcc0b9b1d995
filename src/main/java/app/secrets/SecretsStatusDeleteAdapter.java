/*
 * Room statement that deletes one secrets_status row by id; bind fills the only placeholder with
 * the status's id.
 */
package app.secrets;

public final class SecretsStatusDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `secrets_status` WHERE `id` = ?";
    }

    public SecretsStatusDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // Anything other than a SecretsStatus fails here with ClassCastException.
        statement.bindLong(1, ((app.biometric.SecretsStatus) obj).id);
    }
}
