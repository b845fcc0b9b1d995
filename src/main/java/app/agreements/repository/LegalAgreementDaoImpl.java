/*
 * Implements the agreement DAO on one database. Reads go through a flow that re-queries whenever
 * legal_agreements changes. Each write runs as a callable through CoroutinesRoom.execute inside an
 * explicit transaction. The constructor builds the insert adapter and the shared delete-all
 * statement, which the callables reach through this object's public fields.
 */
package app.agreements.repository;

import kotlin.coroutines.Continuation;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import kotlinx.coroutines.flow.Flow;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import androidx.room.RoomSQLiteQuery;

public final class LegalAgreementDaoImpl implements LegalAgreementDao {
    public final DeleteAllAgreementsStatement __preparedStmtOfDeleteAll;
    public final LocalDatabaseImpl_Impl database;
    public final InsertAgreementAdapter insertAdapter;

    public LegalAgreementDaoImpl(LocalDatabaseImpl_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertAgreementAdapter(database);
        new DeleteAgreementAdapter(database);
        this.__preparedStmtOfDeleteAll = new DeleteAllAgreementsStatement(database);
    }

    @Override
    public final Flow observeAll() {
        // The flow runs the select with no bind arguments and emits the whole table again whenever
        // Room reports a change to legal_agreements; the false argument means the query is not
        // wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"legal_agreements"}, new QueryAgreementsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM legal_agreements", 0)));
    }

    @Override
    public final Object upsert(final Collection<? extends LegalAgreement> collection, Continuation<? super Unit> continuation) {
        // Passing true runs the callable in a transaction context. The whole collection is
        // inserted in one transaction, so a row that throws leaves none of the batch written.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                LegalAgreementDaoImpl.this.database.beginTransaction();
                try {
                    LegalAgreementDaoImpl.this.insertAdapter.insert(collection);
                    LegalAgreementDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LegalAgreementDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(List<Long> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAgreementsCallable(this, list), continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAllAgreementsCallable(this), continuation);
    }
}
