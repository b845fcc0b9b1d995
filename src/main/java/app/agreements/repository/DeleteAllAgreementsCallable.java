/*
 * Clears the legal_agreements table through the DAO's shared delete-all statement, running it in a
 * transaction and handing the statement back afterwards.
 */
package app.agreements.repository;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllAgreementsCallable implements Callable<Unit> {
    public final LegalAgreementDaoImpl dao;

    public DeleteAllAgreementsCallable(LegalAgreementDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        LegalAgreementDaoImpl dao = this.dao;
        SharedSQLiteStatement preparedStatement = dao.__preparedStmtOfDeleteAll;
        RoomDatabase database = dao.database;
        // The acquired statement belongs to this call until it is released, so the outer finally
        // returns it even when the delete or the transaction handling throws.
        SupportSQLiteStatement statement = preparedStatement.acquire();
        Unit result;
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                database.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            preparedStatement.release(statement);
        }
        return result;
    }
}
