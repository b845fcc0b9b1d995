/*
 * Builds the history screen's state as a web of LiveData. The chosen benefit type drives the
 * overview request, and expanded years and opened months drive per-month detail requests. The
 * results merge into a year-keyed item map plus loading, empty, error and KYC values. Each
 * combined value uses one pattern: a MediatorLiveData records every source's latest value in an
 * insertion-ordered map, so values[i] matches sources[i]. The callbacks only write MutableLiveData
 * inputs, while selectedMonth and monthlyDataMap are also written inside the monthlyItems and
 * errorInfo mediators.
 */
package app.history.epoxy

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import common.base.BaseViewModel
import capability.Capability.BenefitCategory
import delegate.HistoryDelegate
import domain.resource.Resource
import errors.ErrorInfo
import app.common2.Event
import fi.eventbrokers.sporttipassimobile.R
import historydata.HistoryOverview
import domain.benefit.HistoryStatus
import java.util.Locale
import kotlinx.coroutines.flow.map
import kyc.KycInfoSource
import app.balance2.KycInfo
import androidx.lifecycle.distinctUntilChanged as distinctValues
import app.menu.Direction
import app.menu.NavigationCommand
import app.payment.model2.Payment
import payment.PaymentStatus
import app.confirmation.toConfirmationData
import app.calmetia.state.PaymentStateMachine
import app.stats.AllStatsUseCase
import app.stats.ShareUseCase as HistoryOverviewUseCase
import app.stats.MonthlyStatsUseCase

/**
 * Acts as the screen's HistoryListener and forwards the HistoryDelegate event calls to the
 * injected delegate; the unchecked casts come from merging typed sources as LiveData<Any?>.
 */
@Suppress("UNCHECKED_CAST")
class HistoryViewModel(historyOverviewUseCase: HistoryOverviewUseCase,
                       getMonthlyStatsUseCase: MonthlyStatsUseCase,
                       private val delegate: HistoryDelegate,
                       kycInfoSource: KycInfoSource,
                       backNavigationActionMachine: PaymentStateMachine,
                       private val getAllStatsUseCase: AllStatsUseCase
) : BaseViewModel(), HistoryListener, HistoryDelegate {

    override fun getEvent(): LiveData<Event<Unit>> = delegate.getEvent()

    /**
     * The stats flow is created at construction but is only turned into LiveData when status.value
     * is first read, which the monthlyItems and errorInfo initializers do.
     */
    private val status: Lazy<LiveData<Resource<HistoryStatus>>> = run {
        val scope = viewModelScope
        val flow = getAllStatsUseCase.execute(Unit) as kotlinx.coroutines.flow.Flow<Resource<HistoryStatus>>
        lazy { flow.asLiveData(scope.coroutineContext) }
    }

    /**
     * Benefit list taken from the data of each emitted resource; it may be null until data
     * arrives.
     */
    val loadingState = backNavigationActionMachine.observeBenefits().asLiveData().map { it.data }

    /**
     * Holds the type set by onBenefitTypeSelected; null means no explicit choice, so the first
     * benefit is used.
     */
    private val selectedYear = MutableLiveData<BenefitCategory?>()

    // The chosen benefit type, falling back to the first available benefit
    val historyFlow: LiveData<BenefitCategory?> = run {
        // Unlike the gated combiners, this emits on every update from either source. Example:
        // nothing selected and benefits [A, B] gives A; after selecting B it gives B; an empty or
        // null list with no selection gives null.
        val sources = listOf(selectedYear, loadingState) as List<LiveData<Any?>>
        val mediator = MediatorLiveData<BenefitCategory?>()
        val latest = LinkedHashMap<LiveData<Any?>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latest[source] = Pair(true, value)
                val values = latest.values.map { it.second }
                var type = values[0] as BenefitCategory?
                val benefits = values[1] as List<BenefitCategory>?
                if (type == null) {
                    type = benefits?.firstOrNull()
                }
                mediator.value = type
            }
        }
        // Repeated equal types are dropped so a re-emitted benefit list does not restart the
        // overview load.
        mediator.distinctValues()
    }

    private var initialized = true

    /**
     * Starts with Unit so the monthlyOverview gate opens as soon as historyFlow emits; refresh
     * sets it again to resend the same parameters.
     */
    private val refreshTrigger = MutableLiveData<Unit>(Unit)

    private val monthlyOverview: LiveData<Resource<HistoryOverview>> = run {
        // Only the trigger's emissions matter, never its value; a null type becomes Params(null).
        val sources = listOf(historyFlow.map { type -> HistoryOverviewUseCase.Params(type?.value) }, refreshTrigger) as List<LiveData<Any?>>
        val mediator = MediatorLiveData<HistoryOverviewUseCase.Params>()
        val latest = LinkedHashMap<LiveData<Any?>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latest[source] = Pair(true, value)
                // Emits only once every source has produced a value
                if (!latest.values.all { it.first }) return@addSource
                val values = latest.values.map { it.second }
                val parameters = values[0] as HistoryOverviewUseCase.Params
                mediator.value = parameters
            }
        }
        val scope = viewModelScope
        val load = { parameters: HistoryOverviewUseCase.Params -> historyOverviewUseCase.execute(parameters) as kotlinx.coroutines.flow.Flow<Resource<HistoryOverview>> }
        // switchMap stops observing the previous load's flow when new parameters arrive, so only
        // the latest request's results are emitted.
        lazy { mediator.switchMap { load(it).asLiveData(scope.coroutineContext) } }.value.distinctUntilChanged()
    }

    /**
     * Not gated, so it recomputes on every update. Example: benefits [] gives true whatever the
     * overview is. Benefits [A] with a Success that has no groups gives true. Benefits [A] with
     * Loading or Error gives false.
     */
    val isEmpty: LiveData<Boolean> = run {
        val sources = listOf(loadingState, monthlyOverview) as List<LiveData<Any?>>
        val mediator = MediatorLiveData<Boolean>()
        val latest = LinkedHashMap<LiveData<Any?>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latest[source] = Pair(true, value)
                val values = latest.values.map { it.second }
                val benefits = values[0] as List<*>?
                val overview = values[1] as Resource<*>?
                val noBenefits = benefits != null && benefits.isEmpty()
                val success = overview as? Resource.Success<*>
                val noHistory = success != null && (success.data as HistoryOverview).groups.isEmpty()
                mediator.value = noBenefits || noHistory
            }
        }
        mediator
    }

    /**
     * The YearMonth whose details are being requested; onMonthClicked sets it, and collapsing or
     * changing the type clears it.
     */
    val selectedMonth = MutableLiveData<YearMonth?>()

    private val monthlyData = run {
        val sources = listOf(selectedMonth, historyFlow) as List<LiveData<Any?>>
        val mediator = MediatorLiveData<MonthlyStatsUseCase.Params?>()
        val latest = LinkedHashMap<LiveData<Any?>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latest[source] = Pair(true, value)
                // Emits only once every source has produced a value
                if (!latest.values.all { it.first }) return@addSource
                val values = latest.values.map { it.second }
                val yearMonth = values[0] as YearMonth?
                val type = values[1] as BenefitCategory?
                mediator.value = if (yearMonth == null || type == null) {
                    null
                } else {
                    // Lowercasing uses Locale.ROOT so the type string sent with the year and month
                    // does not change with the device language.
                    MonthlyStatsUseCase.Params(type.name.lowercase(Locale.ROOT), yearMonth.year, yearMonth.month)
                }
            }
        }
        val parameters = mediator.distinctValues()
        val scope = viewModelScope
        // Each detail result is paired with the params it was requested for; downstream code reads
        // the details Resource as the pair's second element.
        val load = { params: MonthlyStatsUseCase.Params -> MonthlyDataFlow(getMonthlyStatsUseCase.execute(params) as kotlinx.coroutines.flow.Flow<Resource<domain.benefit.SiteTypeInfo>>, params) }
        lazy { parameters.switchMap { params -> params?.let { load(it).asLiveData(scope.coroutineContext) } } }.value.distinctUntilChanged()
    }

    /**
     * Year strings of expanded groups; starts empty so the monthlyItems gate can open.
     */
    private val selectedYears = MutableLiveData<List<String>>(emptyList())
    /**
     * Opened months keyed by YearMonth, with a Loading placeholder until details arrive.
     */
    private val monthlyDataMap = MutableLiveData<Map<YearMonth, MonthlyData>>(emptyMap())

    val monthlyItems = run {
        val overviewWithMonths = run {
            // When a detail result arrives, it is written into monthlyDataMap only if the selected
            // month still has an entry. A result for a month collapsed meanwhile is therefore
            // dropped. The mapped value is the current map.
            val monthUpdates = monthlyData.map { result ->
                val month = selectedMonth.value
                val current = monthlyDataMap.value
                val entry = if (month != null) current?.get(month) else null
                if (month != null && entry != null && result != null) {
                    monthlyDataMap.value = current.orEmpty() + (month to MonthlyData(entry.entry, result.second))
                }
                monthlyDataMap.value
            }
            val sources = listOf(monthlyOverview, monthUpdates) as List<LiveData<Any?>>
            val mediator = MediatorLiveData<Resource<Pair<HistoryOverview, Map<YearMonth, MonthlyData>>>>()
            val latest = LinkedHashMap<LiveData<Any?>, Pair<Boolean, Any?>>()
            for (source in sources) {
                latest[source] = Pair(false, null)
                mediator.addSource(source) { value ->
                    latest[source] = Pair(true, value)
                    val values = latest.values.map { it.second }
                    // A null overview, seen before its first emission, is treated as Loading, just
                    // like a real Loading.
                    val overview = values[0] as Resource<HistoryOverview>?
                    val months = values[1] as Map<YearMonth, MonthlyData>?
                    mediator.value = when (overview) {
                        is Resource.Success -> Resource.Success(Pair(overview.requireData(), months ?: emptyMap()))
                        is Resource.Loading -> Resource.Loading(null)
                        is Resource.Error -> Resource.Error()
                        else -> Resource.Loading(null)
                    }
                }
            }
            mediator
        }
        // The status stream must emit before any items appear.
        val sources = listOf(status.value, selectedYears.distinctUntilChanged(), monthlyDataMap.distinctUntilChanged(), overviewWithMonths) as List<LiveData<Any?>>
        val mediator = MediatorLiveData<Resource<Map<String, List<MonthlyData>?>>>()
        val latest = LinkedHashMap<LiveData<Any?>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latest[source] = Pair(true, value)
                // Emits only once every source has produced a value
                if (!latest.values.all { it.first }) return@addSource
                val values = latest.values.map { it.second }
                val historyStatus = values[0] as Resource<HistoryStatus>
                val years = values[1] as List<String>?
                val months = values[2] as Map<YearMonth, MonthlyData>?
                val overview = values[3] as Resource<Pair<HistoryOverview, Map<YearMonth, MonthlyData>>>
                // Example: groups for years Y1 and Y2, expandedYears ["Y2"], and loaded details
                // only for YearMonth(Y2, 3). The result is {Y1: null, Y2: [every month of Y2,
                // month 3 with its details, the rest with null]}. The LinkedHashMap keeps the
                // overview's group order.
                mediator.value = overview.map { recentData ->
                    val expandedYears = years!!
                    val loadedMonths = months!!
                    // Expanded years list their months, collapsed years map to null
                    val result = LinkedHashMap<String, List<MonthlyData>?>()
                    for (group in recentData.first.groups) {
                        if (expandedYears.contains(group.year.toString())) {
                            result[group.year.toString()] = group.items.map { item ->
                                val loaded = loadedMonths[YearMonth(group.year, item.month)]
                                if (loaded != null) MonthlyData(item, loaded.details) else MonthlyData(item, null)
                            }
                            continue
                        }
                        result[group.year.toString()] = null
                    }
                    result
                }
            }
        }
        // Equal maps are not re-emitted; the UI receives only the Resource's data.
        mediator.distinctUntilChanged().map { it.data }
    }

    val errorInfo: LiveData<ErrorInfo?> = run {
        val sources = listOf(monthlyOverview, monthlyData, status.value) as List<LiveData<Any?>>
        val mediator = MediatorLiveData<ErrorInfo?>()
        val latest = LinkedHashMap<LiveData<Any?>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                // A new overview result makes the previous month-details result obsolete
                if (source === sources[0]) latest[sources[1]] = Pair(true, null)
                latest[source] = Pair(true, value)
                val values = latest.values.map { it.second }
                val overview = values[0] as Resource<*>?
                val monthly = values[1] as Pair<*, *>?
                val historyStatus = values[2] as Resource<*>?
                var error: ErrorInfo? = null
                // Errors are ranked overview, then status, then month details, and only the first
                // is shown. Example: overview Success, status Error and month Error show the
                // status error, but the month map is still cleared.
                val errors = listOf(overview, historyStatus, monthly?.second as Resource<*>?).filterIsInstance<Resource.Error<*>>()
                for (failure in errors) {
                    // Rewriting monthlyDataMap here feeds back into monthlyItems, so failed months
                    // drop out of the list.
                    if (failure == monthly?.second as Resource<*>?) {
                        val current = monthlyDataMap.value
                        if (current != null) {
                            // Keeps only the loaded months, clearing their details
                            monthlyDataMap.value = current.toMutableMap()
                                .filter { it.value.isLoaded }
                                .mapValues { MonthlyData(it.value.entry, null) }
                        }
                    }
                }
                val firstError = errors.firstOrNull()
                if (firstError != null) {
                    // The shown error is built from the first error's type.
                    error = ErrorInfo.of(firstError.type) as ErrorInfo
                }
                mediator.value = error
            }
        }
        mediator
    }

    val isLoading: LiveData<Boolean> = run {
        val sources = listOf(monthlyOverview, errorInfo) as List<LiveData<Any?>>
        val mediator = MediatorLiveData<Boolean>()
        val latest = LinkedHashMap<LiveData<Any?>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latest[source] = Pair(true, value)
                // Loading is reported only while no error is shown. Example: overview Loading with
                // errorInfo null gives true, but a status error during that load gives false.
                val values = latest.values.map { it.second }
                val overview = values[0] as Resource<*>?
                mediator.value = if ((values[1] as ErrorInfo?) == null) overview is Resource.Loading<*> else false
            }
        }
        mediator
    }

    /**
     * Same LiveData as errorInfo.
     */
    val visibleError = errorInfo

    /**
     * Together with showContent, exactly one is true unless the overview is an Error, which hides
     * both. Before isEmpty emits, empty is null, so this is false and showContent is true.
     */
    val showEmptyState: LiveData<Boolean> = run {
        val sources = listOf(isEmpty, monthlyOverview) as List<LiveData<Any?>>
        val mediator = MediatorLiveData<Boolean>()
        val latest = LinkedHashMap<LiveData<Any?>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latest[source] = Pair(true, value)
                val values = latest.values.map { it.second }
                val empty = values[0] as Boolean?
                val overview = values[1] as Resource<*>?
                mediator.value = empty == true && overview !is Resource.Error<*>
            }
        }
        mediator
    }

    val showContent: LiveData<Boolean> = run {
        val sources = listOf(isEmpty, monthlyOverview) as List<LiveData<Any?>>
        val mediator = MediatorLiveData<Boolean>()
        val latest = LinkedHashMap<LiveData<Any?>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latest[source] = Pair(true, value)
                val values = latest.values.map { it.second }
                val empty = values[0] as Boolean?
                val overview = values[1] as Resource<*>?
                mediator.value = empty != true && overview !is Resource.Error<*>
            }
        }
        mediator
    }

    /**
     * While any error is shown, the KYC value is replaced by HistoryStyles.defaultStyle; equal
     * consecutive values are dropped.
     */
    val kycInfo: LiveData<KycInfo?> = run {
        val scope = viewModelScope
        val flow = kycInfoSource.execute(Unit)
        val kycFlow = flow.map { it.data }
        val sources = listOf(lazy { kycFlow.asLiveData(scope.coroutineContext) }.value, visibleError) as List<LiveData<Any?>>
        val mediator = MediatorLiveData<KycInfo?>()
        val latest = LinkedHashMap<LiveData<Any?>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latest[source] = Pair(true, value)
                val values = latest.values.map { it.second }
                val info = values[0] as KycInfo?
                mediator.value = if ((values[1] as ErrorInfo?) != null) HistoryStyles.defaultStyle else info
            }
        }
        mediator.distinctValues()
    }

    /**
     * Month, years and loaded months are cleared before the new type is set, so no details request
     * or item map pairs the old expansion with the new type.
     */
    override fun onBenefitTypeSelected(type: BenefitCategory?) {
        selectedMonth.value = null
        selectedYears.value = emptyList()
        monthlyDataMap.value = emptyMap()
        selectedYear.value = type
        initialized = true
    }

    override fun onMonthClicked(year: String, monthlyData: MonthlyData) {
        val monthEntry = monthlyData.entry
        // Does nothing if the map has no value.
        val map = (this.monthlyDataMap.value ?: return).toMutableMap()
        // year.toInt() throws on a non-numeric year string.
        val key = YearMonth(year.toInt(), monthEntry.month)
        // A second click on an opened month closes it and clears the selection when it was the
        // selected month.
        if (map.containsKey(key)) {
            map.remove(key)
            this.monthlyDataMap.value = map
            if (selectedMonth.value == key) selectedMonth.value = null
            return
        }
        // The placeholder must be in the map because monthUpdates only replaces entries that
        // already exist; setting selectedMonth afterwards starts the details request.
        map[key] = MonthlyData(monthEntry, Resource.Loading(null))
        this.monthlyDataMap.value = map
        selectedMonth.value = key
    }

    /**
     * Toggles expansion on a copy of the list; nothing happens if the list has no value.
     */
    override fun onYearClicked(year: String) {
        selectedYears.value?.toMutableList()?.run {
            if (contains(year)) {
                remove(year)
                monthlyDataMap.value?.toMutableMap()?.apply {
                    // Collapsing a year removes all twelve of its possible month entries and
                    // clears the selection if it lies in that year.
                    for (index in 1..12) {
                        remove(YearMonth(year.toInt(), index))
                    }
                }?.let { monthlyDataMap.value = it }
                if (selectedMonth.value?.year == year.toInt()) selectedMonth.value = null
            } else add(year)
            selectedYears.value = this
        }
    }

    override fun onPaymentClicked(payment: Payment) {
        val confirmationData = payment.toConfirmationData(R.id.screenHistory, true)
        // Valid payments open the confirmation screen and all others the receipt screen; both get
        // the same confirmation data under different bundle keys.
        val action = if (payment.status == PaymentStatus.VALID) {
            Direction(R.id.history_to_confirmation, Bundle().apply { putParcelable("CONFIRMATION_DATA_ID", confirmationData) })
        } else {
            Direction(R.id.history_to_receipt, Bundle().apply { putParcelable("RECEIPT_DATA_ID", confirmationData) })
        }
        navigate(NavigationCommand.ToDirectionsCommand(action, false, 14))
    }

    /**
     * Ignored while the overview is loading. Otherwise it collapses everything and resends the
     * current parameters, which makes switchMap start a fresh overview load.
     */
    fun refresh() {
        if (monthlyOverview.value !is Resource.Loading<*>) {
            selectedYears.value = emptyList()
            monthlyDataMap.value = emptyMap()
            initialized = true
            refreshTrigger.value = Unit
            getAllStatsUseCase.repository.clear()
        }
    }

    /**
     * Forwards to the delegate like getEvent.
     */
    override fun sendEvent() = delegate.sendEvent()

    /**
     * Value equality makes this usable as the monthlyDataMap key and in selectedMonth comparisons;
     * months run 1 to 12, as onYearClicked assumes.
     */
    data class YearMonth(val year: Int, val month: Int)

}
