/*
 * Builds the state for a screen of notification options and a discovery setting that shows all
 * benefit types. Loading and updating the options run through trigger LiveData whose results meet
 * in optionsResource, and the loaded list is then combined with notificationsAllowed into the
 * options shown. Each change to the discovery setting goes through discoverySettingsChanges into
 * showAllBenefitTypesInDiscoveryResource, which records the returned settings in discoverySettings
 * and shows a timed toast. errorMessage and isLoading merge the options result and the settings
 * result. onArgumentsReceived reads the back-navigation target and then calls load, which starts
 * all of the loading.
 */
package app.ui.lambdas

import domain.user.AccountRepository
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import common.base.BaseViewModel
import domain.benefit.BenefitRepository
import app.common2.Event
import discovery.DiscoverySettingsRepository
import errors.ErrorInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import livedata.lazyFlowLiveData
import logging.AppLogger
import mg0.BenefitSettingsState
import livedata.mapState
import app.menu.NavigationCommand
import notification.GetNotificationOptionsUseCase
import notification.NotificationOption
import notification.UpdateNotificationOptionsUseCase
import domain.resource.Resource
import app.security.SyncSecretsUseCase

class DiscoveryNotificationViewModel(
    getNotificationOptions: GetNotificationOptionsUseCase,
    updateNotificationOptions: UpdateNotificationOptionsUseCase,
    val accountRepository: AccountRepository,
    val syncSecretsUseCase: SyncSecretsUseCase,
    val discoverySettingsRepository: DiscoverySettingsRepository,
    val benefitRepository: BenefitRepository,
    val analytics: Analytics
) : BaseViewModel() {

    /**
     * Set only in onArgumentsReceived; when it stays null, onNavigateBackClicked issues a plain
     * back command.
     */
    var backNavGraphId: Int? = null
    /**
     * Kept so that a new toast can cancel the pending hide of the earlier one.
     */
    var settingsAppliedToastJob: Job? = null
    var loadedOptions = emptyList<NotificationOption>()
    /**
     * Starts as the same empty list; both are replaced together each time a load succeeds.
     */
    var editedOptions = loadedOptions
    val loadOptionsTrigger = MutableLiveData<Unit>()
    val notificationsAllowed = MutableLiveData<Boolean>()
    /**
     * Fed by loadOptionsTrigger, which load sets, with getNotificationOptions as the producer.
     */
    private val notificationOptionsResult by loadOptionsTrigger.lazyFlowLiveData(viewModelScope, getNotificationOptions::invoke)
    val updateOptionsTrigger = MutableLiveData<UpdateNotificationOptionsUseCase.UpdateOptionsParams>()
    val mutableEvent = MutableLiveData<Event<Unit>>()
    val event: LiveData<Event<Unit>> = mutableEvent
    private val updateOptionsResult by updateOptionsTrigger.lazyFlowLiveData(viewModelScope, updateNotificationOptions::invoke)

    // Latest result of either loading or updating the notification options
    val optionsResource: LiveData<Resource<*>> = MediatorLiveData<Resource<*>>().apply {
        // Both results pass through unchanged, but only a successful load replaces loadedOptions;
        // an update's success leaves editedOptions as it was.
        for (source in arrayOf(notificationOptionsResult, updateOptionsResult)) {
            addSource(source) {
                // A loaded list becomes the options shown and edited from then on.
                if (source === notificationOptionsResult && it is Resource.Success) {
                    loadedOptions = it.data as List<NotificationOption>
                    editedOptions = loadedOptions
                }
                value = it
            }
        }
    }

    val notificationOptions: LiveData<List<NotificationOption>> = run {
        // The order matters because the LinkedHashMap keeps insertion order: values[0] is the
        // options list and values[1] is the permission flag. notificationsAllowed starts empty, so
        // nothing is emitted until it is set.
        val sources = listOf(optionsResource.map { editedOptions }, notificationsAllowed)
        val combined = MediatorLiveData<List<NotificationOption>>()
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            combined.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                // Emit only once every source has delivered a value
                if (latestValues.values.all { it.first }) {
                    val values = latestValues.values.map { it.second }
                    var options = values[0] as List<NotificationOption>
                    // Without notification permission every option is shown as disabled
                    if (!(values[1] as Boolean)) {
                        // For example, with permission false and [master enabled, child enabled],
                        // both become disabled, and removeEntriesIfMasterDisabled then keeps only
                        // the master.
                        options = options.map { if (it.isNotificationsEnabled) NotificationOption.withEnabled(it, false) else it }
                    }
                    combined.value = options
                }
            }
        }
        combined.map(::removeEntriesIfMasterDisabled)
    }
    val hasNotificationOptions: LiveData<Boolean> = notificationOptions.map(List<NotificationOption>::isNotEmpty)
    /**
     * Read once, when the view model is built.
     */
    val trackingEnabled = MutableLiveData(analytics.isTrackingEnabled())
    val trackingEnabledState = trackingEnabled.map { it }
    val isUpdating = MutableStateFlow(false)
    val discoverySettingsChanges = MutableSharedFlow<DiscoverySettingsRepository.Change>()
    val mutableSettingsAppliedToast = MutableStateFlow<EmptyState?>(null)
    val settingsAppliedToast = mutableSettingsAppliedToast.asStateFlow()
    var discoverySettings: DiscoverySettingsRepository.Settings = DiscoverySettingsRepository.Settings.Initial

    /**
     * flatMapLatest stops collecting an earlier update's flow as soon as a newer change arrives.
     * Eagerly starts collecting at once, so changes emitted after construction are not missed.
     */
    val showAllBenefitTypesInDiscoveryResource = discoverySettingsChanges.flatMapLatest { change ->
        discoverySettingsRepository.updateSettings(change).map { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // While loading, show the last known settings with the requested change applied
                    val settings = discoverySettings
                    // Ordinal 0 keeps the settings as they are, 1 shows the value as true and 2 as
                    // false until the repository answers.
                    when (change.ordinal) {
                        0 -> Resource.Loading(settings)
                        1 -> Resource.Loading(settings.withShowAllBenefitTypes(true))
                        2 -> Resource.Loading(settings.withShowAllBenefitTypes(false))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                is Resource.Error -> resource.withData(discoverySettings)
                is Resource.Success -> {
                    resource.onSuccess { data ->
                        discoverySettings = data
                        // The toast and the refresh happen only when the returned settings report
                        // the change as applied.
                        if (data.isApplied(change)) {
                            // Show the "settings applied" toast for 2.3 seconds
                            mutableSettingsAppliedToast.value = EmptyStates.emptyState
                            // Cancelling first makes a second toast restart the full delay instead
                            // of being hidden early by the first timer.
                            settingsAppliedToastJob?.cancel()
                            settingsAppliedToastJob = viewModelScope.launch {
                                delay(2300L)
                                mutableSettingsAppliedToast.value = null
                            }
                            viewModelScope.launch { refreshDiscovery() }
                        }
                    }
                    resource
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading(DiscoverySettingsRepository.Settings.Initial))

    /** The show-all-benefits row's state: its settings once they have loaded. */
    val benefitSettingsState = showAllBenefitTypesInDiscoveryResource.map { resource ->
        val settings = resource.data
        // This shows Loading when the resource has no settings or when showAllBenefitTypes is
        // still null, and Loaded otherwise.
        BenefitSettingsState(if (settings == null || settings.showAllBenefitTypes == null) BenefitSettingsState.Content.Loading else BenefitSettingsState.Content.Loaded(settings))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, BenefitSettingsState(BenefitSettingsState.Content.Loading))

    /**
     * Recomputed on every emission from either source. An options error takes precedence over a
     * settings error, and once neither source is an Error the value goes back to null.
     */
    val errorMessage = run {
        val sources = listOf(optionsResource, showAllBenefitTypesInDiscoveryResource.asLiveData())
        val errors = MediatorLiveData<errors.ErrorMessage?>()
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            errors.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                val values = latestValues.values.map { it.second }
                // Before a source has emitted, its slot holds null, which counts as no error here
                // and as not loading in isLoading.
                val first = values[0] as Resource<*>?
                val second = values[1] as Resource<*>?
                errors.value = when {
                    first is Resource.Error -> ErrorInfo.from(first.type)
                    second is Resource.Error -> ErrorInfo.from(second.type)
                    else -> null
                }
            }
        }
        errors.mapState { it }
    }

    /**
     * This is true while either source is Loading. distinctUntilChanged drops repeated equal
     * values, so observers see only the changes between true and false.
     */
    val isLoading = run {
        val sources = listOf(optionsResource, showAllBenefitTypesInDiscoveryResource.asLiveData())
        val loading = MediatorLiveData<Boolean>()
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            loading.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                val values = latestValues.values.map { it.second }
                val first = values[0] as Resource<*>?
                val second = values[1] as Resource<*>?
                loading.value = first is Resource.Loading || second is Resource.Loading
            }
        }
        loading.distinctUntilChanged().mapState { it }
    }

    override fun onArgumentsReceived(extras: Bundle?) {
        backNavGraphId = if (extras?.containsKey("back_nav_graph_id") == true) extras.getInt("back_nav_graph_id") else null
        // Removing the key means a later call with the same Bundle resets backNavGraphId to null.
        extras?.remove("back_nav_graph_id")
        load()
    }

    fun load() {
        // The two refreshes run as separate coroutines, and the options load starts at the same
        // time without waiting for them.
        viewModelScope.launch { refreshShowAllBenefitsCoroutine(this@DiscoveryNotificationViewModel) }
        viewModelScope.launch { refreshSecurityCoroutine(this@DiscoveryNotificationViewModel) }
        loadOptionsTrigger.value = Unit
    }

    private suspend fun refreshDiscovery() {}

    fun onShowIrrelevantBenefitsToggled(enabled: Boolean) {
        AppLogger.instance.log("onShowIrrelevantBenefitsToggled($enabled)")
        viewModelScope.launch { irrelevantBenefitsToggleCoroutine(this@DiscoveryNotificationViewModel, enabled) }
        // Tracked right away, whatever the toggle coroutine later returns.
        analytics.track(AnalyticsEvent.CLICK_SHOW_ALL_BENEFIT_TOGGLE, mapOf(AnalyticsParam.STATUS to enabled))
    }

    fun onNavigateBackClicked() {
        val graphId = backNavGraphId
        // A stored graph id sends the user back to that graph; otherwise a plain back is used.
        navigate(if (graphId != null) NavigationCommand.BackToGraphCommand(graphId) else NavigationCommand.BackCommand.INSTANCE)
    }
}

// Keeps all options while any of them is enabled, otherwise only the master entries
private fun removeEntriesIfMasterDisabled(options: List<NotificationOption>): List<NotificationOption> {
    if (options.any { it.isNotificationsEnabled }) return options
    // An empty list has no enabled entry, so it falls through to here and comes back empty.
    return options.filter { it.isNotificationsType }
}
