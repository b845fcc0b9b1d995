package bike.benefit;

import dao.Dao;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for BelvaTra rows, with deleteAll and observeAll left to the concrete DAO.
 */
public abstract class BaseBelvaTraDao implements Dao<BelvaTra> {
    public final Object database = cn0.b_2.e(sa.l_2.class, null, null, 6);

    public abstract void deleteAll();

    public abstract Flow observeAll();
}
