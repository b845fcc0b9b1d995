/*
 * Deletes one legal_agreements row per entity by matching its id, which is the only value bound
 * into the statement.
 */
package app.agreements.repository;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAgreementAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `legal_agreements` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Binds the agreement's id to the single placeholder; the cast throws for any object that
        // is not a LegalAgreement.
        statement.bindLong(1, ((LegalAgreement) obj).getId());
    }

    public DeleteAgreementAdapter(RoomDatabase roomDatabaseCallback) {
        super(roomDatabaseCallback);
    }
}
