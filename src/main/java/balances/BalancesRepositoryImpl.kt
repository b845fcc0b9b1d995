package balances

import callbacks.CallbackWrapper
import app.payment.lambdas.DiModuleFactory
import app.balance2.BalancesManagementDetail
import app.balance2.BalancesRepository
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.discovery.RepositoryQuery
import domain.resource.ComponentBinder
import fi.velriria.mobile.domain.Resource
import fi.velriria.mobile.domain.statefulRemoteBoundResource
import flows.RedirectFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import money.Amount
import java.util.concurrent.atomic.AtomicBoolean

class BalancesRepositoryImpl(
    val localSource: BalancesLocalSource,
    val remoteSource: BalancesApi,
    val apiHandler: ApiCall,
    private val scheduler: ComponentBinder,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BalancesRepository {
    /**
     * Only visible refreshes set this, and their onComplete clears it; while it is set, every
     * refresh request is skipped.
     */
    private val refreshing = AtomicBoolean(false)
    private val state = MutableStateFlow<Resource<List<BalanceDetailLocal>>>(Resource.Loading(null))

    override fun observeBalance(amount: Amount): Flow<Resource<BalanceDetail>> =
        flow { topUpBalances(amount) }

    override fun getBalancesManagement(): Flow<Resource<BalancesManagementDetail>> =
        flow { RemoteBalancesCoroutine(this@BalancesRepositoryImpl, this).collect() }

    /**
     * Clears cached balances only; no remote request starts here.
     */
    override fun clear() {
        localSource.clearBalances()
    }

    /**
     * Starts a refresh, then returns the shared state, which begins as Loading.
     */
    override fun getBalances(visible: Boolean): StateFlow<Resource<List<BalanceDetailLocal>>> {
        refreshBalancesDetails(visible)
        return state.asStateFlow()
    }

    override fun refreshBalancesDetails(visible: Boolean) {
        scheduler.define(coroutineDispatcher) {
            if (!refreshing.get()) {
                if (visible) {
                    // The get() above only skips cheaply; getAndSet lets just one of several
                    // concurrent visible callers through.
                    if (!refreshing.getAndSet(true)) {
                        refreshBalancesDetailsInternal(true) { refreshing.set(false) }
                    }
                } else {
                    // Hidden refreshes leave the flag alone, so they may overlap each other.
                    refreshBalancesDetailsInternal(false) {}
                }
            }
        }
    }

    override fun getLocalBalances(): Flow<Resource<List<BalanceDetail>>> {
        return RedirectFlow(localSource.observe(), 1)
    }

    private suspend fun refreshBalancesDetailsInternal(visible: Boolean, onComplete: () -> Unit) {
        // Results are written to state, the same flow that observeKyc returns.
        statefulRemoteBoundResource(
            RepositoryQuery(1, this),
            DiModuleFactory(1),
            { RefreshInternalCoroutine(this@BalancesRepositoryImpl, visible).refresh() },
            RefreshBalancesDetailsContinuation(this, onComplete),
            CallbackWrapper(2, onComplete),
            state,
        )
    }
}
