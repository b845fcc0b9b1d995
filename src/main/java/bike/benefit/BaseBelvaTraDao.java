package bike.benefit;

import app.dao.BaseDao;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for BelvaTra rows, with deleteAll and observeAll left to the concrete DAO.
 */
public abstract class BaseBelvaTraDao implements BaseDao<BelvaTra> {
    public final Object database = org.koin.java.KoinJavaComponent.inject(androidx.room.RoomDatabase.class);

    public abstract void deleteAll();

    public abstract Flow<BelvaTra> observeAll();
}
