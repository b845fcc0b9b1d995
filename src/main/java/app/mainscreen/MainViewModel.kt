/*
 * Holds the main screen's state as LiveData built from use cases, and ties the screen to logout
 * and lock handling. Agreement data goes from priviVioSource through PendingPriviVioFlow into
 * hasPendingPriviVio, while preferences data and loadingState are merged by AgreementsCombiner
 * into showPendingPriviVio. refreshTrigger is shared by both FlowLiveDataProvider instances, and
 * loadingState is read by both showPendingPriviVio and priviVioState. onArgumentsReceived
 * registers a logout callback, and onCleared removes it together with any refresh timer.
 */
package app.mainscreen

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.balance2.BalancesHolder
import app.livedata.FlowLiveDataProvider
import app.livedata.LaunchedLiveDataProvider
import app.livedata.LiveDataExtensionsKt.filterLiveData
import app.security.LockUseCase
import app.security.SecurityViewModel
import app.stats.AllStatsUseCase
import common.base.BaseViewModel
import debug.withDebugName
import domain.resource.Resource
import domain.user.UserRepository
import app.auth.logout.LogoutState
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.shareIn
import privivio.PriviVioPreferences
import privivio.PriviVioSource
import notification.GetNotificationOptionsUseCase
import flows.defaultSharingStarted
import kotlinx.coroutines.flow.flow

class MainViewModel(
    private val source: AllStatsUseCase,
    private val router: app.menu.NavigationLauncher,
    private val session: UserRepository,
    private val preferences: PriviVioPreferences,
    private val balances: BalancesHolder,
    private val lifecycleCallbacks: LogoutState,
    val analytics: Analytics,
    private val priviVioSource: PriviVioSource,
    userUseCase: domain.user.UserUseCase,
    notificationSettings: notification.NotificationSettingsHolder?,
    getNotificationOptions: GetNotificationOptionsUseCase?,
    lockUseCase: LockUseCase,
    androidPinUseCase: SecurityViewModel
) : BaseViewModel() {

    /**
     * Wraps one call of the user use case in a flow that emits a single value, which asLiveData
     * collects once the LiveData becomes active.
     */
    val balanceState = flow { emit(userUseCase.invoke(Unit)) }.asLiveData()
    /**
     * Null when no GetNotificationOptionsUseCase was injected.
     */
    val discoveryState = getNotificationOptions?.invoke(Unit)?.asLiveData()
    // The first commit read observe().pendingScreen, which no notification repository has; the push state is what it offers.
    val pendingScreenState = notificationSettings?.repository?.pushState?.asLiveData()
    val unlockedState = MutableLiveData<Boolean>()
    val refreshTrigger = MutableLiveData<Unit>()
    /**
     * Starts as true, so both showPendingPriviVio and priviVioState see a loading state before
     * anything posts to it.
     */
    val loadingState = MutableLiveData<Boolean>(true)
    /**
     * Built on first access, by casting the provider to the lazy initializer type; each agreement
     * list resource becomes true when the list is non-empty.
     */
    val hasPendingPriviVio: LiveData<Resource<Boolean>> by lazy(
        FlowLiveDataProvider(refreshTrigger, { _: Unit -> PendingPriviVioFlow(priviVioSource(Unit)) }, viewModelScope) as () -> LiveData<Resource<Boolean>>
    )
    /**
     * The order in sources matters, because the combiner reads the first stored value as a
     * Resource<Boolean> and the second as the loading Boolean. Every source starts marked as not
     * delivered.
     */
    val showPendingPriviVio: MediatorLiveData<Boolean> = run {
        val sources = listOf(
            lazy(FlowLiveDataProvider(refreshTrigger, { _: Unit -> preferences(Unit) }, viewModelScope)).value as LiveData<*>,
            loadingState
        )
        val result = PendingAgreementsState()
        val states = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (liveData in sources) {
            states[liveData] = Pair(false, null)
            val combiner = AgreementsCombiner(states, liveData, result)
            result.addSource(liveData, Observer(combiner))
        }
        result.withDebugName("showPendingPriviVio")
    }
    /**
     * Passes on only non-null stats, then ignores their content and emits whether loadingState
     * currently holds true; while loading is still true, each stats value maps to true.
     */
    val priviVioState: LiveData<Boolean> = filterLiveData(lazy(LaunchedLiveDataProvider(viewModelScope, source(Unit))).value as LiveData<*>) { stats -> stats != null }
        .map { loadingState.value == true }
    var refreshTimer: CountDownTimer? = null
    /**
     * Shared with replay 0, so a collector such as PinScreenBinder gets only lock states emitted
     * after it subscribes.
     */
    val stateSharer = lockUseCase.observeLockState().shareIn(viewModelScope, defaultSharingStarted, 0)
    val unlockEvents = androidPinUseCase(Unit)

    override fun onCleared() {
        // Cancelled and cleared so that no timer outlives the view model.
        refreshTimer?.cancel()
        refreshTimer = null
        // Drops the LogoutAction set in onArgumentsReceived, which holds a reference to this view
        // model.
        lifecycleCallbacks.callback = null
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        lifecycleCallbacks.callback = LogoutAction(this)
    }

    object PriviVioNotEmpty : Function1<List<app.agreements.repository.LegalAgreement>, Boolean> {
        /**
         * An empty agreement list gives false.
         */
        override fun invoke(priviVioList: List<app.agreements.repository.LegalAgreement>) = priviVioList.isNotEmpty()
    }

    /**
     * Cold flow: each collect subscribes to upstream again and forwards every resource after
     * mapping it through PriviVioNotEmpty.
     */
    class PendingPriviVioFlow(private val upstream: Flow<Resource<List<app.agreements.repository.LegalAgreement>>>) : Flow<Resource<Boolean>> {
        override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
            upstream.collect(PendingPriviVioCollector(collector))
        }

        class PendingPriviVioCollector(private val downstream: FlowCollector<Resource<Boolean>>) : FlowCollector<Resource<List<app.agreements.repository.LegalAgreement>>> {
            override suspend fun emit(value: Resource<List<app.agreements.repository.LegalAgreement>>) {
                downstream.emit(value.map(PriviVioNotEmpty))
            }
        }
    }

    class PendingAgreementsState : MediatorLiveData<Boolean>()

    // Publishes a combined value only once every source has delivered at least one value.
    class AgreementsCombiner(
        private val states: LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>,
        private val key: LiveData<*>,
        private val result: PendingAgreementsState
    ) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            // Marks this source as delivered and keeps only its latest value.
            states[key] = Pair(true, value)
            val sources = states
            if (sources.isNotEmpty()) {
                for (entry in sources.entries) {
                    // Returns without posting while any source is still undelivered; for example,
                    // preferences delivered but loadingState not yet delivered posts nothing.
                    if (!entry.value.first) return
                }
            }
            // LinkedHashMap keeps insertion order, so index 0 is the preferences resource and
            // index 1 is the loading flag.
            val values = states.values.map { it.second }
            val resource = values[0] as Resource<Boolean>
            val hasPending = values[1] as Boolean
            // Data true with the loading flag true posts true; null data or a false flag posts
            // false. Using postValue allows the call from any thread.
            result.postValue(resource.data == true && hasPending)
        }
    }

    val topLevelScreenIds = setOf(
        R.id.screenBalances,
        R.id.screenDiscovery,
        R.id.screenDiscoveryFolder,
        R.id.screenHistory,
        R.id.screenSettings,
        R.id.screenTopUp,
        R.id.screenUser,
        R.id.languageScreen
    )
}
