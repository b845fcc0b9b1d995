package balances;

import kotlin.Unit;
import app.balance2.BenefitType;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * Deletes rows for each given balance's type inside one c()/r()/m() bracket. Any failed delete
 * skips r(), and m() always runs.
 */
public final class DeleteBalancesCallable implements Callable {
	public final BalanceDaoImpl owner;
	public final Collection entities;

	public DeleteBalancesCallable(final BalanceDaoImpl owner, final Collection entities) {
		this.owner = owner;
		this.entities = entities;
	}

	@Override
	public final Object call() throws Exception {
		BalanceDaoImpl dao = this.owner;
		sa.l_2 database = dao.database2;
		database.c();

		try {
			DeleteBalancesByTypeQuery deleteAdapter = dao.deleteAdapter;
			Iterable items = (Iterable)this.entities;
			deleteAdapter.getClass();
			ph0.k_2.h(items, "entities");

			bb.f_2 statement = deleteAdapter.a();
			try {
				// Deletes the rows of each given balance type.
				for (BalanceDetail balance : (Iterable<BalanceDetail>)items) {
					DeductionSourceConverter deductionConverter = deleteAdapter.dao.deductionConverter;
					BenefitType balancesType = balance.balancesType;
					deductionConverter.getClass();

					String name;
					// A balance with no type takes the H0 branch instead of binding a name.
					if (balancesType != null) {
						name = balancesType.name();
					} else {
						name = null;
					}

					if (name == null) {
						statement.H0(1);
					} else {
						statement.l0(1, name);
					}

					statement.D();
				}
			} finally {
				// The statement is handed back even when a delete throws. That happens before r()
				// is reached, so r() is skipped.
				deleteAdapter.c(statement);
			}

			database.r();
			return Unit.a;
		} finally {
			database.m();
		}
	}
}
