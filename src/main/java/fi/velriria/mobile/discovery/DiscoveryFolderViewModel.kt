/*
 * Backs a discovery folder screen: arguments pick the benefit type and folder, and refreshData
 * pushes requests that restart location loading and asks the balances holder to refresh.
 * Non-Loading locations, combined with location requests and expanded by CreateDataRawFlow, form a
 * raw state that every derived state reads. Category lists, filtered sites, a loading flag and an
 * offline error come from that raw state, the first two also from the selected category id. All
 * exposed flows become StateFlows in viewModelScope with one sharing policy.
 */
package fi.velriria.mobile.discovery

import analytics.Analytics
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.balance2.BalancesHolder
import app.location.LocationRepositoryProvider
import app.location.usecase.UserRelationsUseCase
import app.update.UpdateEnvironment
import app.menu.Direction
import app.menu.NavigationCommand
import fi.eventbrokers.sporttipassimobile.R
import source.SiteSource
import balances.BalancesUseCase
import confirmation.PaymentConfirmationUseCase
import capability.Capability.BenefitCategory
import common.base.BaseViewModel
import domain.resource.Resource
import domain.user.BenefitAccountChangedFlow
import domain.user.RemoteResourceConfig
import fi.velriria.mobile.domain.site.SiteCategory
import location.Coordinates
import site.model.SiteInfo
import site.model.UserSites
import siteview.SiteCategoriesKt
import flows.defaultSharingStarted
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import logging.AppLogger

class DiscoveryFolderViewModel(
    locationRepositoryProvider: LocationRepositoryProvider,
    userRelationsUseCase: UserRelationsUseCase,
    val balanceSource: RemoteResourceConfig,
    val benefitRepository: PaymentConfirmationUseCase,
    val refresher: BalancesHolder,
    val sessionStore: Analytics,
    updateEnvironment: UpdateEnvironment,
) : BaseViewModel(), DiscoveryFolderController.DiscoveryFolderCallbacks {

    /**
     * Set only by onArgumentsReceived; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var folder: FolderType

    private val sharingStarted = defaultSharingStarted
    /**
     * Starts as UNKNOWN; onArgumentsReceived rejects UNKNOWN, so this value lasts only until
     * arguments arrive.
     */
    internal val benefitTypeState = MutableStateFlow(BenefitCategory.UNKNOWN)

    // Balances of the currently selected benefit type.
    private val balancesFlow =
        benefitTypeState.flatMapLatest { categories ->
            benefitRepository.execute(BalancesUseCase.Request(categories))
        }

    val discoveryState = balancesFlow.stateIn(viewModelScope, sharingStarted, Resource.Loading(null))
    val offlineMode = !updateEnvironment.isEnabled()

    /**
     * Despite its name, holds the selected category id that the category and near-you combiners
     * filter by; an empty string means all categories.
     */
    val errorMessage = MutableStateFlow("")

    /**
     * A replay of one lets the location pipeline, once it is collected, still receive a request
     * emitted before it started.
     */
    val refreshRequests = MutableSharedFlow<Unit>(replay = 1)

    /**
     * flatMapLatest cancels the previous location flow whenever a new refresh request arrives, so
     * only the newest request's locations flow on.
     */
    private val currentLocation = refreshRequests.flatMapLatest {
        AppLogger.instance.log("currentLocation.locationEnabled = $it")
        @Suppress("UNCHECKED_CAST")
        (locationRepositoryProvider.execute(Unit) as Flow<Resource<Coordinates>>)
    }
        .distinctUntilChanged()
        .stateIn(viewModelScope, sharingStarted, Resource.Loading(null))


    val locationRequests = MutableSharedFlow<Unit>(replay = 1)


    /**
     * Loading location states are dropped, and distinctUntilChanged skips any value equal to the
     * previous one.
     */
    private val dataRaw = DataRawFlow(currentLocation)
        .distinctUntilChanged()


    /**
     * combine emits only after both dataRaw and locationRequests have a value, then again on each
     * emission of either; transformLatest cancels an unfinished CreateDataRawFlow run when a new
     * value arrives.
     */
    val rawState = combine(dataRaw, locationRequests, locationCombiner(userRelationsUseCase))
        .transformLatest { CreateDataRawFlow(userRelationsUseCase, this@DiscoveryFolderViewModel)(this, it) }
        .stateIn(viewModelScope, sharingStarted, Resource.Loading(null))

    val categoryState: StateFlow<Pair<List<SiteCategory>, String>> =
        combine(rawState, errorMessage, categoryCombiner())
            .stateIn(viewModelScope, sharingStarted, Pair(listOf(), ""))


    val nearYouState =
        combine(rawState, errorMessage, nearYouCombiner())
            .stateIn(viewModelScope, sharingStarted, Resource.Loading(null))

    /**
     * Reports true only while rawState holds Loading; refreshData reads it to skip unforced
     * refreshes.
     */
    val dataLoading = DataLoadingFlow(rawState)
        .stateIn(viewModelScope, sharingStarted, false)

    val dataError = DataErrorFlow(rawState, this)
        .stateIn(viewModelScope, sharingStarted, null)

    /**
     * Each distinct non-null benefit account change triggers an unforced refresh, which is skipped
     * while data is loading.
     */
    init {
        viewModelScope.launch {
            BenefitAccountChangedFlow(balanceSource.sessionRepository.result, balanceSource).filterNotNull()
                .distinctUntilChanged()
                .collectLatest {
                    AppLogger.instance.log("benefitAccountChanged()")
                    refreshData(false)
                }
        }
    }


    override fun onArgumentsReceived(arguments: Bundle?) {
        // A missing argument, a name that does not resolve, or UNKNOWN all end in
        // IllegalArgumentException.
        val benefit = arguments?.getString("ARG_BENEFIT_TYPE")?.let {
            BenefitCategory.resolve(it)
            ?.takeIf { category -> category != BenefitCategory.UNKNOWN }
        } ?: throw IllegalArgumentException("Required ARG_BENEFIT_TYPE is missing")

        // The category filter is cleared only when the benefit type changes, so reopening with the
        // same type keeps the selection.
        if (benefit != benefitTypeState.value) {
            errorMessage.value = ""
        }

        benefitTypeState.value = benefit

        val folder = arguments?.getString("ARG_FOLDER")
            ?: throw IllegalArgumentException("Required ARG_FOLDER is missing")
        // valueOf throws IllegalArgumentException for a name that is not a FolderType constant.
        this.folder = FolderType.valueOf(folder)
        refreshData(true)
    }


    fun refreshData(force: Boolean) {
        AppLogger.instance.log("refreshData()")
        // Example: with dataLoading true, refreshData(false) returns here, while refreshData(true)
        // still emits both requests and refreshes balances.
        if (dataLoading.value && !force) return
        refreshRequests.tryEmit(Unit)
        locationRequests.tryEmit(Unit)
        refresher.balances.refreshBalancesDetails(false)

    }

    /** A category of the folder's sites chosen ("" lists them all). */
    override fun onCategorySelected(id: String?) {
        // A null id becomes the empty string, which lists every category.
        errorMessage.value = id.orEmpty()
    }

    override fun onSiteClicked(id: Long, source: SiteSource) =
        navigate(NavigationCommand.ToDirectionsCommand(Direction(R.id.discovery_to_merchant_info, Bundle().apply { putLong("ARGUMENT_MERCHANT_ID", id) }), false, 14))

    override fun onBackClick() = navigate(NavigationCommand.BackCommand.INSTANCE)

    override fun onMapClick() =
        navigate(NavigationCommand.ToDirectionsCommand(Direction(R.id.discovery_to_map, Bundle().apply { putString("ARG_BENEFIT_TYPE", benefitTypeState.value.value) }), false, 14))

    override fun onBalancesClick() = navigate(NavigationCommand.ToGraphCommand(R.id.balances, null))
}

/** The folder's user sites follow the settled location; a location request reads it again. */
private fun locationCombiner(useCase: UserRelationsUseCase): suspend (Resource<Coordinates>, Unit) -> Resource<Coordinates> =
    { location, _ -> location }

/** The categories of the folder's sites with their counts, and the chosen category's id. */
@Suppress("UNCHECKED_CAST")
private fun categoryCombiner(): suspend (Resource<UserSites>, String) -> Pair<List<SiteCategory>, String> =
    { raw, selected -> Pair(SiteCategoriesKt.categoriesWithCounts(raw.data?.sites.orEmpty()) as List<SiteCategory>, selected) }

/** The folder's sites of the chosen category ("" lists them all), in the state of their load. */
@Suppress("UNCHECKED_CAST")
private fun nearYouCombiner(): suspend (Resource<UserSites>, String) -> Resource<List<SiteInfo>?> =
    { raw, selected -> raw.withData(raw.data?.let { SiteCategoriesKt.filterByCategory(selected, it.sites) as List<SiteInfo> }) }

