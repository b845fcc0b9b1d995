/*
 * Serves balance data by combining a local DAO, a remote API and an API-call helper, and hands the
 * work for each request to small helper classes. getBalances starts a refresh and returns a
 * read-only view of one shared state flow. refreshBalancesDetailsInternal feeds that flow through
 * statefulRemoteBoundResource from the local flow plus a remote fetch. The refreshing flag keeps
 * visible refreshes from overlapping, and it is cleared through the onComplete callback.
 */
package balances

import app.balance2.BalancesManagementDetail
import app.balance2.BalancesRepository
import fi.velriria.mobile.data.core.api.ApiCall
import domain.resource.ComponentBinder
import app.balance2.BalancesRedirectUrlResult
import db.amount.Amount2
import domain.resource.Resource
import domain.resource.define
import domain.resource.statefulRemoteBoundResource
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.atomic.AtomicBoolean

class BalancesRepositoryImpl(
    val localSource: BalanceDaoImpl,
    val remoteSource: BalancesApi,
    val apiHandler: ApiCall,
    private val scheduler: ComponentBinder,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BalancesRepository {
    /**
     * Set only by visible refreshes; while it is true, refresh requests of either kind are
     * skipped.
     */
    private val refreshing = AtomicBoolean(false)
    /**
     * Starts as Loading with no data, so collectors of getBalances get a value before the first
     * refresh finishes.
     */
    private val state = MutableStateFlow<Resource<List<BalanceDetail>>>(Resource.Loading(null))

    override fun observeBalance(amount: Amount2): Flow<Resource<BalancesRedirectUrlResult>> =
        flow { TopUpBalancesContinuation(this@BalancesRepositoryImpl, amount).invoke(this) }

    override fun getBalancesManagement(): Flow<Resource<BalancesManagementDetail>> =
        flow { RemoteBalancesCoroutine(this@BalancesRepositoryImpl, this).collect() }

    override fun clear() {
        localSource.clearBalances()
    }

    /**
     * Each call also schedules a refresh, so repeated calls start repeated background work, while
     * all callers share the same state.
     */
    override fun getBalances(visible: Boolean): StateFlow<Resource<List<BalanceDetail>>> {
        refreshBalancesDetails(visible)
        return state.asStateFlow()
    }

    override fun refreshBalancesDetails(visible: Boolean) {
        scheduler.define(coroutineDispatcher) {
            if (!refreshing.get()) {
                if (visible) {
                    // getAndSet closes the gap between the check above and claiming the flag, so
                    // two concurrent visible requests start only one refresh.
                    if (!refreshing.getAndSet(true)) {
                        refreshBalancesDetailsInternal(true) { refreshing.set(false) }
                    }
                } else {
                    // Non-visible refreshes never take the flag, so several of them can run at the
                    // same time.
                    refreshBalancesDetailsInternal(false) {}
                }
            }
        }
    }

    override fun getLocalBalances(): Flow<Resource<List<BalanceDetail>>> {
        @Suppress("UNCHECKED_CAST")
        return (localSource.getBalancesFlow() as Flow<List<BalanceDetail>>).map { Resource.Success(it) }
    }

    private suspend fun refreshBalancesDetailsInternal(visible: Boolean, onComplete: () -> Unit) {
        // The lambdas are passed in this order: the local source, a predicate that always returns
        // true, the remote fetch, the save step and a final callback. onComplete goes to both the
        // save step and the final callback, and for visible refreshes it is what releases the
        // flag.
        statefulRemoteBoundResource(
            {
                @Suppress("UNCHECKED_CAST")
                localSource.getBalancesFlow() as Flow<List<BalanceDetail>?>
            },
            { true },
            { RefreshInternalCoroutine(this@BalancesRepositoryImpl, visible).refresh() },
            { response, existing -> RefreshBalancesDetailsContinuation(this, onComplete)(response!!, existing.orEmpty()) },
            { onComplete() },
            state as MutableStateFlow<Resource<List<BalanceDetail>?>>,
        )
    }
}
