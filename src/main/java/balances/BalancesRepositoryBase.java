package balances;

import dao.BaseDao;

import flow.DataFlow;

import injection.Injector;

import androidx.room.RoomDatabase;

public abstract class BalancesRepositoryBase implements BaseDao<BalanceDetail> {

    public final Object database = Injector.inject(RoomDatabase.class, null, null, 6);

    public abstract void clearBalances();

    public abstract DataFlow getBalancesFlow();
}
