/*
 * Reads every row of the query into LegalAgreement objects for the DAO's observing flow, each time
 * that flow re-runs the query. Column positions are looked up by name once, then each row is
 * rebuilt field by field. The document type and uri are combined into an AgreementDocument.
 */
package app.agreements.repository;

import android.database.Cursor;

import privivio.Agreement;
import privivio.AgreementDocument;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryAgreementsCallable
          implements Callable<List<LegalAgreement>> {
    public final LegalAgreementDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public QueryAgreementsCallable(LegalAgreementDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // Returns the pooled query object once this callable is garbage-collected, since the flow
        // may run call many times with the same query.
        this.statement.release();
    }

    @Override
    public List<LegalAgreement> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each lookup throws if the column is absent, so a schema mismatch fails before any
            // row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int agreementTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "agreement_type");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
            int requiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "required");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String string = cursor.getString(agreementTypeIndex);
                // valueOf throws for a name with no matching constant, which aborts the whole
                // read.
                Agreement.Type valueOf = Agreement.Type.valueOf(string);
                String string2 = cursor.getString(displayNameIndex);
                boolean required = true;
                // Any nonzero value reads as true, matching the 1 or 0 that the insert adapter
                // writes.
                if (cursor.getInt(requiredIndex) == 0) {
                    required = false;
                }
                String string3 = cursor.getString(typeIndex);
                String string4 = cursor.getString(uriIndex);
                arrayList.add(new LegalAgreement(id, valueOf, string2, required, new AgreementDocument(string3, string4)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
