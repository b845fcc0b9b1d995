package app.agreements.repository;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Statement that deletes a single agreement row matched by its id.
 */
public final class DeleteAgreementAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `legal_agreements` WHERE `id` = ?";
    }

    public DeleteAgreementAdapter(RoomDatabase roomDatabaseCallback) {
        super(roomDatabaseCallback);
    }
}
