package fi.velriria.mobile.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calmetia.state.PaymentStateMachine
import app.history.epoxy.benefitTypes
import app.history.epoxy.observeBenefits
import app.balance2.KycInfo
import app.common2.Event
import app.location.LocationRepositoryProvider
import app.location.usecase.NearbyLocationUseCase
import app.location.usecase.UserRelationsUseCase
import app.site.SiteLocal
import app.site.SiteOrderComparator
import app.update.AppUpdateUseCase
import app.update.UpdateEnvironment
import app.view.support.BenefitTypesData
import capability.Capability.BenefitCategory
import common.base.BaseViewModel
import domain.resource.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map as mapFlow
import kyc.KycInfoSource
import location.Coordinates
import fi.velriria.mobile.domain.site.SiteCategory
import nearyou.FavouritesData
import nearyou.NearYouCategoriesData
import nearyou.PeltedorData
import site.model.SiteFilterKind
import site.model.UserSites
import siteview.SiteCategoriesKt
import fi.eventbrokers.sporttipassimobile.R

/**
 * The discovery home's view model (activity scoped): the user's location, the sites of the
 * selected benefit type near it (within nearYouDistanceMaxm, nearest first), the loading and
 * error states and what the screen's list shows around them.
 */
class Mapper(
    private val locationUseCase: LocationRepositoryProvider,
    private val nearbySites: NearbyLocationUseCase,
    private val session: PaymentStateMachine,
    updateEnvironment: UpdateEnvironment,
    val notificationPreferences: NotificationPreferences,
    kycInfoSource: KycInfoSource,
    appUpdateUseCase: AppUpdateUseCase,
    private val peltedorToken: String = "",
    private val userRelations: UserRelationsUseCase,
) : BaseViewModel() {

    /** The search radius in meters; the screen sets it from R.integer.near_you_distance_max_m. */
    val nearYouDistanceMaxm = MutableLiveData<Int?>()

    val location = MutableLiveData<Resource<Coordinates>>()

    /** Without Google Play services there is no map, so the map button is hidden. */
    val hideMapButtonData: Boolean = !updateEnvironment.isEnabled()

    val loading = MutableLiveData<Event<Boolean>>()

    /** The failed sites load, or null. */
    val error = MutableLiveData<Resource.Error<*>?>()

    /** Whether the map entry is shown: there is a map and a location to center it on. */
    val map = MutableLiveData<Boolean>()

    val list = MutableLiveData<List<SiteLocal>>()

    /** The categories of the sites near the user with their site counts ("All" first), and the chosen one. */
    val categories = MutableLiveData<NearYouCategoriesData>()

    /** The chosen category's id; "" (All) lists every site near the user. */
    private var selectedCategory = ""

    /** The sites near the user, before the category filter. */
    private var nearSites: List<SiteLocal> = emptyList()

    /** The benefit type whose sites are listed: the chosen one, else the first of the user's benefit types (as the history's selector). */
    private val category = MutableLiveData(session.result.value?.benefitTypes()?.firstOrNull() ?: BenefitCategory.SPORT)

    /** The benefit-type selector: the user's benefit types and the one whose sites are listed. */
    val filter: LiveData<BenefitTypesData> = MediatorLiveData<BenefitTypesData>().apply {
        val benefits = session.observeBenefits().asLiveData().map { it.data.orEmpty() }
        addSource(benefits) { value = BenefitTypesData(it, category.value) }
        addSource(category) { value = BenefitTypesData(benefits.value.orEmpty(), it) }
    }

    /** The user's favourite sites of the selected benefit type, nearest first (FavouritesData). */
    val favourites = MutableLiveData(FavouritesData())

    /** Loaded, and nothing of the selected type near the location. */
    val empty = MutableLiveData<Boolean>()

    /** The stories bar's data: the stories of the selected benefit type (none without a token). */
    val promo = MutableLiveData<PeltedorData?>()

    /** Whether the KYC banner shows (some actions wait for the user's KYC); its click goes through clickHandler. */
    val banner: LiveData<Boolean> = kycInfoSource.execute(Unit).mapFlow { it.data is KycInfo.KycStatus }.asLiveData()

    /** The text last searched from the search field. */
    val search = MutableLiveData<String>()

    val sort = MutableLiveData<Comparator<Any?>>(SiteOrderComparator<Any?>())

    val clickHandler = ClickHandler()

    /** The in-app update check's answer: whether a newer version is to be offered. */
    @Suppress("UNCHECKED_CAST")
    val appUpdateAvailable: Flow<Resource<Boolean>> = appUpdateUseCase.execute(Unit) as Flow<Resource<Boolean>>

    /** Whether the list is shown (false while the first load runs). */
    val visible = MutableLiveData<Event<Boolean>>()

    val requestNotificationPermission = MutableLiveData<Event<Unit>>()

    private var loadJob: Job? = null
    private var favouritesJob: Job? = null

    init {
        showStories()
        onRefresh()
    }

    private fun showStories() {
        promo.value = peltedorToken.takeIf { it.isNotEmpty() }?.let {
            PeltedorData(it, labels = setOf(category.value!!.value), seenBorderColor = R.color.peltedorSeenBorder, notSeenBorderColor = R.color.brandLightHotPink)
        }
    }

    /** Reads the location anew and loads the sites of the selected type around it. */
    fun onRefresh() {
        loadJob?.cancel()
        favouritesJob?.cancel()
        loadJob = viewModelScope.launch {
            loading.value = Event(true)
            locationUseCase.execute(Unit).collectLatest { resource ->
                @Suppress("UNCHECKED_CAST")
                val locationResource = resource as Resource<Coordinates>
                location.value = locationResource
                if (locationResource !is Resource.Loading) {
                    map.value = !hideMapButtonData && locationResource is Resource.Success
                    loadSites(locationResource)
                }
            }
        }
    }

    fun onFilterSelected(category: BenefitCategory) {
        this.category.value = category
        showStories()
        onRefresh()
    }

    /** The near-you categories strip's choice: lists the sites of that category. */
    fun onCategorySelected(id: String?) {
        selectedCategory = id.orEmpty()
        showCategory()
    }

    @Suppress("UNCHECKED_CAST")
    private fun showCategory() {
        categories.value = NearYouCategoriesData(SiteCategoriesKt.categoriesWithCounts(nearSites) as List<SiteCategory>, selectedCategory)
        list.value = SiteCategoriesKt.filterByCategory(selectedCategory, nearSites) as List<SiteLocal>
    }

    fun onSearch(query: String) {
        search.value = query
    }

    /** Follows the user's favourites of the selected type (the store, refreshed from the server). */
    private fun loadFavourites(locationResource: Resource<Coordinates>) {
        val params = UserRelationsUseCase.UserRelationsParams(category.value!!.value, locationResource, listOf(SiteFilterKind.FAVOURITES))
        favouritesJob = viewModelScope.launch {
            userRelations.execute(params).collect { resource ->
                when (val result = resource as Resource<*>) {
                    is Resource.Success<*> -> favourites.value = FavouritesData(result.data as UserSites?, null, 4)
                    is Resource.Error<*> -> favourites.value = FavouritesData(result.data as UserSites?, result.type, 0)
                    else -> Unit
                }
            }
        }
    }

    private suspend fun loadSites(locationResource: Resource<Coordinates>) {
        val params = NearbyLocationUseCase.NearbyParams(
            category.value!!.value,
            locationResource,
            nearYouDistanceMaxm.value ?: DEFAULT_DISTANCE_M,
            session.result.value?.country,
        )
        nearbySites.execute(params).collect { resource ->
            val result = resource as Resource<*>
            when (result) {
                is Resource.Loading<*> -> Unit
                is Resource.Error<*> -> {
                    // A location problem is shown by the location row; other errors by the error row.
                    error.value = result.takeIf { locationResource is Resource.Success }
                    loading.value = Event(false)
                    visible.value = Event(true)
                }
                is Resource.Success<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val sites = (result.data as? List<SiteLocal>).orEmpty()
                    error.value = null
                    // The favourites follow once the sites near the user are stored.
                    if (favouritesJob?.isActive != true) loadFavourites(locationResource)
                    nearSites = sites
                    showCategory()
                    empty.value = sites.isEmpty()
                    loading.value = Event(false)
                    visible.value = Event(true)
                }
            }
        }
    }

    /** Clicks on the KYC banner, handed to the screen as one-shot events. */
    class ClickHandler {
        private val events = MutableLiveData<Event<Unit>>()

        fun clickEvents(): LiveData<Event<Unit>> = events

        fun onClick() {
            events.value = Event(Unit)
        }
    }

    private companion object {
        const val DEFAULT_DISTANCE_M = 5000
    }
}
