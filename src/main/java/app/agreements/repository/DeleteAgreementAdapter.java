package app.agreements.repository;

import transaction.EntityAdapter;
import app.transaction.RoomDatabaseCallback;

/**
 * Statement that deletes a single agreement row matched by its id.
 */
public final class DeleteAgreementAdapter extends EntityAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `legal_agreements` WHERE `id` = ?";
    }

    public DeleteAgreementAdapter(RoomDatabaseCallback roomDatabaseCallback) {
        super(roomDatabaseCallback);
    }
}
