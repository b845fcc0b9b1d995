/*
 * Supplies the shared update that sets agreement to 0 on every sites row whose type equals the
 * single bound parameter.
 */
package app.site;

public final class ClearAgreementStatement extends androidx.room.SharedSQLiteStatement {
    public ClearAgreementStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE sites SET agreement = 0 WHERE type = ?";
    }
}
