/*
 * Abstract DAO for SecretsStatus that holds a Koin-lazy RoomDatabase and declares observe and
 * clear for SecretsStatusDao to implement.
 */
package app.secrets;

import app.dao.BaseDao;
import app.biometric.SecretsStatus;

import kotlinx.coroutines.flow.Flow;

public abstract class SecretsStatusDaoBase implements BaseDao<SecretsStatus> {
    public final Object database;

    public SecretsStatusDaoBase() {
        this.database = org.koin.java.KoinJavaComponent.inject(androidx.room.RoomDatabase.class);
    }


    public abstract Flow observe();

    public abstract void clear();
}
