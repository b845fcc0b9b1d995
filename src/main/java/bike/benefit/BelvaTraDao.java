/*
 * Reads and writes the bike_benefit table, where each row holds one BelvaTra flattened into
 * columns. deleteAll runs a shared DELETE in a blocking transaction, upsert hands its items to
 * BelvaTraInsertAdapter in a transaction run by CoroutinesRoom, and observeAll turns
 * QueryAllBikeBenefitsCallable into a Flow that re-queries when the table changes. The adapters
 * and the callable read localDatabase, insertAdapter and moneyConverter back from this object, and
 * use the static helpers to convert Country and BikeSalaryType.
 */
package bike.benefit;

import app.bike.BikePayment.BikeSalaryType;

import balances.DeductionSourceConverter;

import domain.user.Country;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import kotlinx.coroutines.flow.Flow;

import money.MoneyConverter;

public final class BelvaTraDao extends BaseBelvaTraDao {
    public final DeductionSourceConverter dateConverter = new DeductionSourceConverter();
    public final LocalDatabaseImpl_Impl localDatabase;
    public final BelvaTraDeleteAllStatement deleteAllAdapter;
    public final BelvaTraInsertAdapter insertAdapter;
    public final MoneyConverter moneyConverter = new MoneyConverter();

    public BelvaTraDao(LocalDatabaseImpl_Impl __db) {
        this.localDatabase = __db;
        this.insertAdapter = new BelvaTraInsertAdapter(this, __db);
        // The delete-by-id adapter is created but not kept.
        new BelvaTraDeleteByIdAdapter(__db);
        this.deleteAllAdapter = new BelvaTraDeleteAllStatement(__db);
    }

    /**
     * Accepts only the exact upper-case names the insert adapter writes, so "Finland" throws
     * IllegalArgumentException; a null value throws NullPointerException from the String switch.
     */
    public static Country parseCountry(BelvaTraDao belvaTraDao, String value) {
        switch (value) {
            case "NORWAY":
                return Country.NORWAY;
            case "ICELAND":
                return Country.ICELAND;
            case "POLAND":
                return Country.POLAND;
            case "SWEDEN":
                return Country.SWEDEN;
            case "ESTONIA":
                return Country.ESTONIA;
            case "SLOVENIA":
                return Country.SLOVENIA;
            case "FINLAND":
                return Country.FINLAND;
            case "OTHER":
                return Country.OTHER;
            case "SPAIN":
                return Country.SPAIN;
            case "UNKNOWN":
                return Country.UNKNOWN;
            case "GERMANY":
                return Country.GERMANY;
            case "HUNGARY":
                return Country.HUNGARY;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    /**
     * Maps by ordinal, 0 to SALARY and 1 to UNKNOWN, so it depends on the declaration order of
     * BikeSalaryType; any later constant throws.
     */
    public static String salaryTypeToString(BelvaTraDao belvaTraDao, BikeSalaryType bikeSalaryType) {
        int ordinal = bikeSalaryType.ordinal();
        if (ordinal == 0) {
            return "SALARY";
        }
        if (ordinal == 1) {
            return "UNKNOWN";
        }
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + bikeSalaryType);
    }

    @Override // bike.benefit.BaseBelvaTraDao
    public final void deleteAll() {
        androidx.room.RoomDatabase roomDatabase = this.localDatabase;
        // Room throws here when this is called inside a suspending transaction, which this
        // blocking call could not join.
        roomDatabase.assertNotSuspendingTransaction();
        BelvaTraDeleteAllStatement belvaTraDeleteAllStatement = this.deleteAllAdapter;
        // The compiled statement is reused between calls; the outer finally returns it even when
        // the delete fails.
        androidx.sqlite.db.SupportSQLiteStatement acquire = belvaTraDeleteAllStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Without this mark endTransaction rolls the delete back, as it does when
                // executeUpdateDelete throws.
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            belvaTraDeleteAllStatement.release(acquire);
        }
    }

    @Override // bike.benefit.BaseBelvaTraDao
    public final Flow<BelvaTra> observeAll() {
        // The flow re-runs the callable whenever bike_benefit is invalidated; since the callable
        // reads only the first row, each emission is the row with the smallest id, or null for an
        // empty table.
        return androidx.room.CoroutinesRoom.createFlow(this.localDatabase, false, new String[]{"bike_benefit"}, new QueryAllBikeBenefitsCallable(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM bike_benefit ORDER BY id", 0)));
    }

    /** Inserts (or replaces) the rows in one transaction. */
    @Override
    public final Object upsert(final java.util.Collection<? extends BelvaTra> items, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The callable opens its own transaction, so either every item is written or none is; an
        // empty collection writes nothing and commits.
        return androidx.room.CoroutinesRoom.execute(this.localDatabase, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                BelvaTraDao.this.localDatabase.beginTransaction();
                try {
                    BelvaTraDao.this.insertAdapter.insert(items);
                    BelvaTraDao.this.localDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    BelvaTraDao.this.localDatabase.endTransaction();
                }
            }
        }, continuation);
    }
}
