package balances;

import dao.BaseDao;

import flow.DataFlow;

import injection.Injector;

import app.transaction.RoomDatabaseCallback;

public abstract class BalancesRepositoryBase implements BaseDao<BalanceDetail> {

    public final Object database = Injector.inject(RoomDatabaseCallback.class, null, null, 6);

    public abstract void clearBalances();

    public abstract DataFlow getBalancesFlow();
}
