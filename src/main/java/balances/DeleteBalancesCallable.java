/*
 * Deletes balances by type in one transaction. It reuses one compiled statement from the DAO's
 * deleteAdapter for every given entity.
 */
package balances;

import kotlin.Unit;
import app.balance2.BenefitType;

import java.util.Collection;
import java.util.concurrent.Callable;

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
		androidx.room.RoomDatabase database = dao.database2;
		database.beginTransaction();

		try {
			DeleteBalancesByTypeQuery deleteAdapter = dao.deleteAdapter;
			Iterable items = (Iterable)this.entities;
			deleteAdapter.getClass();
			// A null collection throws NullPointerException before a statement is acquired. An
			// empty collection commits a transaction that changes nothing.
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "entities");

			androidx.sqlite.db.SupportSQLiteStatement statement = deleteAdapter.acquire();
			try {
				// Deletes the rows of each given balance type.
				for (BalanceDetail balance : (Iterable<BalanceDetail>)items) {
					DeductionSourceConverter deductionConverter = deleteAdapter.dao.deductionConverter;
					BenefitType balancesType = balance.balancesType;
					deductionConverter.getClass();

					String name;
					if (balancesType != null) {
						name = balancesType.name();
					} else {
						name = null;
					}

					if (name == null) {
						// A null balancesType binds SQL NULL to the single parameter. The next
						// entity overwrites the binding.
						statement.bindNull(1);
					} else {
						statement.bindString(1, name);
					}

					statement.executeUpdateDelete();
				}
			} finally {
				deleteAdapter.release(statement);
			}

			// Reached only if every delete succeeded. An exception skips it, so endTransaction
			// rolls back all deletes made so far.
			database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			database.endTransaction();
		}
	}
}
