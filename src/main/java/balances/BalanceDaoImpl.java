package balances;

import kotlin.Unit;
import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;
import kotlinx.coroutines.flow.Flow;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * Row access for the balances table. The converter fields are set at declaration, so they exist
 * before the adapters built in the constructor reach them through this dao.
 */
public final class BalanceDaoImpl extends BalancesRepositoryBase {

	public final DeductionSourceConverter deductionConverter = new DeductionSourceConverter();

	public final converters.MoneyConverter amountConverter = new converters.MoneyConverter();

	public final BalancesInjector jsonConverter = new BalancesInjector();

	public final LunchConfigConverter lunchConverter = new LunchConfigConverter();

	@Override
	public final Object invoke(final Collection<? extends BalanceDetail> balances, final eh0.e_2<? super Unit> $completion) {
		return hf0.g_2.c(this.database2, new Callable() {

			@Override
			public final Object call() throws Exception {
				BalanceDaoImpl dao = BalanceDaoImpl.this;
				sa.l_2 database = dao.database2;
				// r() is reached only if the whole collection went through insertAdapter without
				// throwing. m() runs on every path, including a failure part way through.
				database.c();
				try {
					dao.insertAdapter.e(balances);
					database.r();
					return Unit.a;
				} finally {
					database.m();
				}
			}
		}, $completion);
	}

	@Override
	public final void clearBalances() {
		sa.l_2 database = this.database2;
		database.b();
		sa.s_2 statement = this.clearStatement;
		bb.f_2 sqliteStatement = statement.a();

		try {
			database.c();
			try {
				sqliteStatement.D();
				database.r();
			} finally {
				database.m();
			}
		} finally {
			// The statement goes back to clearStatement even when D(), r() or m() throws.
			statement.c(sqliteStatement);
		}
	}

	@Override
	public final Flow getBalancesFlow() {
		// Rows come back sorted by position, the same column BalanceListCallable reads last for
		// each row.
		sa.q_2 statement = sa.q_2.d(0, "SELECT * FROM balances ORDER BY position");
		String[] tables = {"balances"};
		BalanceListCallable callable = new BalanceListCallable(this, statement);
		return hf0.g_2.b(this.database2, false, tables, callable);
	}

	public final InsertBalancesAdapter insertAdapter;
	public final DeleteBalancesByTypeQuery deleteAdapter;
	public final DeleteAllBalancesQuery clearStatement;
	public final LocalDatabaseImpl_Impl database2;

	/**
	 * The adapters get this dao, not only the database, because they read its converter fields.
	 */
	public BalanceDaoImpl(final LocalDatabaseImpl_Impl database) {
		this.database2 = database;
		this.insertAdapter = new InsertBalancesAdapter(this, database);
		this.deleteAdapter = new DeleteBalancesByTypeQuery(this, database);
		this.clearStatement = new DeleteAllBalancesQuery(database);
	}
}
