/*
 * Shared Room statement that deletes every secrets_status row; SecretsStatusDao.clear acquires it,
 * runs it and releases it.
 */
package app.secrets;

public final class SecretsStatusClearAdapter extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM secrets_status";
    }

    public SecretsStatusClearAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
