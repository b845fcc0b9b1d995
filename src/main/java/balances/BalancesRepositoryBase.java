/*
 * Abstract DAO base for BalanceDetail rows. It lazily injects the RoomDatabase through Koin and
 * leaves clearing and the balances Flow to subclasses.
 */
package balances;

import app.dao.BaseDao;

import kotlinx.coroutines.flow.Flow;

import org.koin.java.KoinJavaComponent;

import androidx.room.RoomDatabase;

public abstract class BalancesRepositoryBase implements BaseDao<BalanceDetail> {

    public final Object database = KoinJavaComponent.inject(RoomDatabase.class);

    public abstract void clearBalances();

    public abstract Flow getBalancesFlow();
}
