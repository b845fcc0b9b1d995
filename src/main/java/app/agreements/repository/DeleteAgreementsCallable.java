package app.agreements.repository;

import sql.Placeholders;
import sqlite.SupportSQLiteStatement;
import stdlib.Unit;
import text.QueryText;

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
        // Adds one placeholder per id, so three ids give "id in (?,?,?)".
        StringBuilder builder = QueryText.newBuilder("DELETE FROM legal_agreements WHERE id in (");
        Placeholders.append(this.ids.size(), builder);
        builder.append(")");
        String sb = builder.toString();
        SupportSQLiteStatement compileStatement = this.dao.database.compileStatement(sb);
        // Bind indexes start at 1 and follow the list order, matching the placeholders.
        int index = 1;
        for (Long id : this.ids) {
            compileStatement.bindLong(index, id);
            index++;
        }
        // The delete commits only if executeUpdateDelete returns without throwing.
        this.dao.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
