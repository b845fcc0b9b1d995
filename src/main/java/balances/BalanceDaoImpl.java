/*
 * Room data access for the balances table. Writes run inside explicit transactions on the shared
 * database2, and getBalancesFlow hands a BalanceListCallable to Room so the list is read again
 * whenever the balances table changes. The converter fields are shared with the helper classes,
 * which get this DAO and read them for each row or entity.
 */
package balances;

import kotlin.Unit;
import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;
import kotlinx.coroutines.flow.Flow;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BalanceDaoImpl extends BalancesRepositoryBase {

	public final DeductionSourceConverter deductionConverter = new DeductionSourceConverter();

	public final money.MoneyConverter amountConverter = new money.MoneyConverter();

	public final BalancesInjector jsonConverter = new BalancesInjector();

	public final LunchConfigConverter lunchConverter = new LunchConfigConverter();

	/**
	 * Runs on Room's coroutine path; if insert throws, setTransactionSuccessful is skipped and
	 * endTransaction rolls the whole batch back, so part of a collection is not committed.
	 */
	@Override
	public final Object upsert(final Collection<? extends BalanceDetail> balances, final kotlin.coroutines.Continuation<? super Unit> $completion) {
		return androidx.room.CoroutinesRoom.execute(this.database2, true, new Callable() {

			@Override
			public final Object call() throws Exception {
				BalanceDaoImpl dao = BalanceDaoImpl.this;
				androidx.room.RoomDatabase database = dao.database2;
				database.beginTransaction();
				try {
					dao.insertAdapter.insert(balances);
					database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					database.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public final void clearBalances() {
		androidx.room.RoomDatabase database = this.database2;
		// Room's guard against running this blocking call inside a suspending transaction.
		database.assertNotSuspendingTransaction();
		androidx.room.SharedSQLiteStatement statement = this.clearStatement;
		androidx.sqlite.db.SupportSQLiteStatement sqliteStatement = statement.acquire();

		try {
			database.beginTransaction();
			try {
				sqliteStatement.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			// The outer finally returns the shared compiled statement even when the delete or
			// commit fails.
			statement.release(sqliteStatement);
		}
	}

	@Override
	public final Flow getBalancesFlow() {
		// No bind arguments. The query object is kept for every re-run of the flow and released in
		// BalanceListCallable.finalize.
		androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM balances ORDER BY position", 0);
		String[] tables = {"balances"};
		BalanceListCallable callable = new BalanceListCallable(this, statement);
		return androidx.room.CoroutinesRoom.createFlow(this.database2, false, tables, callable);
	}

	public final InsertBalancesAdapter insertAdapter;
	public final DeleteBalancesByTypeQuery deleteAdapter;
	public final DeleteAllBalancesQuery clearStatement;
	public final LocalDatabaseImpl_Impl database2;

	/**
	 * Field initialisers run before this body, so the converters already exist when the adapters
	 * built here receive this.
	 */
	public BalanceDaoImpl(final LocalDatabaseImpl_Impl database) {
		this.database2 = database;
		this.insertAdapter = new InsertBalancesAdapter(this, database);
		this.deleteAdapter = new DeleteBalancesByTypeQuery(this, database);
		this.clearStatement = new DeleteAllBalancesQuery(database);
	}
}
