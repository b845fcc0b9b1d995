/*
 * Writes LegalAgreement objects into legal_agreements and replaces any existing row with the same
 * id. The six bound values follow the column order in the query.
 */
package app.agreements.repository;

import privivio.Agreement;
import privivio.AgreementDocument;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class InsertAgreementAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `legal_agreements` (`id`,`agreement_type`,`display_name`,`required`,`type`,`uri`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        LegalAgreement legalAgreement = (LegalAgreement) obj;
        supportSQLiteStatement.bindLong(1, legalAgreement.getId());
        Agreement.Type type = legalAgreement.getType();
        // The enum is stored by its name, which the read path turns back into a constant with
        // Agreement.Type.valueOf.
        supportSQLiteStatement.bindString(2, type.name());
        supportSQLiteStatement.bindString(3, legalAgreement.getDisplayName());
        // Booleans are stored as 1 or 0.
        supportSQLiteStatement.bindLong(4, legalAgreement.getRequired() ? 1L : 0L);
        AgreementDocument document = legalAgreement.getDocument();
        // The type column holds the document's type, which is separate from agreement_type above.
        supportSQLiteStatement.bindString(5, document.getType());
        supportSQLiteStatement.bindString(6, document.getUri());
    }

    public InsertAgreementAdapter(RoomDatabase roomDatabaseCallback) {
        super(roomDatabaseCallback);
    }
}
