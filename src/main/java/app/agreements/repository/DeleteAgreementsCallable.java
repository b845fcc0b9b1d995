/*
 * Deletes every legal_agreements row whose id is in the given list. It builds an IN clause with
 * one placeholder per id, binds the ids in list order, and runs the delete inside a database
 * transaction.
 */
package app.agreements.repository;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.room.util.StringUtil;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteAgreementsCallable implements Callable<Unit> {
    public final LegalAgreementDaoImpl dao;
    public final List<Long> ids;

    public DeleteAgreementsCallable(LegalAgreementDaoImpl dao, List<Long> list) {
        this.dao = dao;
        this.ids = list;
    }

    @Override
    public Unit call() {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM legal_agreements WHERE id in (");
        // With three ids this appends three comma-separated placeholders, giving IN (?,?,?); an
        // empty list appends none.
        StringUtil.appendPlaceholders(builder, this.ids.size());
        builder.append(")");
        String sb = builder.toString();
        SupportSQLiteStatement compileStatement = this.dao.database.compileStatement(sb);
        int index = 1;
        for (Long id : this.ids) {
            // SQLite placeholders count from 1, so the first id goes to index 1; a null element
            // fails when it is unboxed.
            compileStatement.bindLong(index, id);
            index++;
        }
        this.dao.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
