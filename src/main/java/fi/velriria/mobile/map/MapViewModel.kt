package fi.velriria.mobile.map

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.calmetia.state.PaymentStateMachine
import app.location.LocationRepositoryProvider
import app.payment6.BenefitUiMappersKt.categoryTitleRes
import capability.Capability
import app.location.usecase.LocationSearchUseCase
import app.location.usecase.RelatedUsersUseCase
import app.sitemap.ClusterSitesMapper
import app.sitemap.SiteMapItem
import app.sitemap.SiteMapper
import app.update.UpdateEnvironment
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.clustering.Cluster
import common.base.BaseViewModel
import domain.resource.Resource
import errors.ErrorInfo
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import location.Coordinates
import org.koin.java.KoinJavaComponent.get
import site.model.SiteInfo

/**
 * The sites map: the user's location, the sites of one benefit type in the area around it, the
 * clusters the map shows them in, and the site whose card is selected.
 */
class MapViewModel(
    updateEnvironment: UpdateEnvironment,
    val client: Analytics,
    locationRepository: LocationRepositoryProvider,
    private val locationSearchUseCase: LocationSearchUseCase,
    private val relatedUsersUseCase: RelatedUsersUseCase,
    private val userRepository: PaymentStateMachine,
) : BaseViewModel() {

    /** Where the card list was scrolled to a site, or the site was picked on the map. */
    enum class Mode { THUMBNAIL, MARKER }

    data class RefreshRequest(val cardsOnly: Boolean, val ignoreVisibility: Boolean)

    data class RefreshView(val listChanged: Boolean, val smoothScroll: Boolean)

    /** Without Google Play services there is no map, and the screen says so. */
    val hasMap: Boolean = updateEnvironment.isEnabled()

    /** The benefit type whose sites and pins are shown (ARG_BENEFIT_TYPE). */
    var mapMarkerType: String = ""

    /** Camera kept over a pause, so the map comes back where the user left it. */
    var cameraPreference: CameraPosition? = null

    /** Each emission asks the location source again. */
    val locationFlow = MutableSharedFlow<Unit>(replay = 1)

    val location: StateFlow<Resource<Coordinates>> = locationFlow
        .flatMapLatest { locationRepository.createFlow(Unit) as Flow<Resource<Coordinates>> }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading(null))

    val userLocation: Flow<Coordinates> = location.mapNotNull { it.data }

    /** The my-location layer is on while the location is known. */
    val selectedCamera: Flow<Boolean> = location.map { it is Resource.Success }.distinctUntilChanged()

    @JvmField
    val sites = MutableStateFlow<List<SiteMapItem>?>(null)

    /** The sites in cluster order, as the card list shows them. */
    @JvmField
    var groupedSites: List<SiteMapItem> = emptyList()

    val siteMapItems: List<SiteMapItem>
        get() = groupedSites

    @JvmField
    var selectedSite: SiteMapItem? = null

    /** The site whose card and pin are selected. */
    val currentSite: SiteMapItem?
        get() = selectedSite

    val refreshRequests = MutableSharedFlow<RefreshRequest>(extraBufferCapacity = 1)

    private val refreshViews = MutableSharedFlow<RefreshView>(replay = 1, extraBufferCapacity = 1)

    val refreshView: Flow<RefreshView> = refreshViews

    /** The sites of the area are being loaded (the screen's progress). */
    @JvmField
    val refreshing = MutableLiveData(false)

    /** The user's location is known: the my-location button shows, and the cards show distances. */
    @JvmField
    val emptyTextVisible: LiveData<Boolean> = selectedCamera.asLiveData()

    /** Why the sites could not be loaded, or null. */
    @JvmField
    val error = MutableLiveData<ErrorInfo?>(null)

    /** The retry button shows while loading failed. */
    @JvmField
    val mapButtonVisible: LiveData<Boolean> = error.map { it != null }

    /** The note over the map: that the area has no sites of the benefit type, or nothing. */
    @JvmField
    val emptyTextTextId: LiveData<Int> = sites.map { if (it?.isEmpty() == true) R.string.map_no_sites else R.string.common_empty }.asLiveData()

    /** The screen's title: the benefit type whose sites the map shows. */
    @JvmField
    val title = MutableLiveData<String?>(null)

    /** With cards under the map the refresh button sits above them, else at the bottom. */
    val alignRefreshButtonToBottom: Flow<Boolean> = sites.map { it.isNullOrEmpty() }.distinctUntilChanged()

    init {
        locationFlow.tryEmit(Unit)
        viewModelScope.launch {
            refreshRequests.collect { request ->
                refreshViews.emit(RefreshView(listChanged = !request.cardsOnly, smoothScroll = false))
            }
        }
    }

    /** The retry button: loads the sites around the user again. */
    fun onMapButtonClick() {
        viewModelScope.launch { loadSites(location.value) }
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        arguments?.getString("ARG_BENEFIT_TYPE")?.let {
            mapMarkerType = it
            title.value = get<Context>(Context::class.java).getString(categoryTitleRes(Capability.BenefitCategory.from(it)))
        }
        locationFlow.tryEmit(Unit)
        // The sites of the benefit type load once the location is known.
        viewModelScope.launch {
            location.filterIsInstance<Resource.Success<Coordinates>>().first().let { loadSites(it) }
        }
    }

    /**
     * Sites of the benefit type in a square of about 2 × AREA_SPAN degrees around the user.
     */
    private suspend fun loadSites(locationResource: Resource<Coordinates>) {
        val center = locationResource.data ?: return
        val params = LocationSearchUseCase.LocationSearchParams(
            mapMarkerType,
            locationResource,
            Coordinates(center.latitude - AREA_SPAN, center.longitude - AREA_SPAN, null),
            Coordinates(center.latitude + AREA_SPAN, center.longitude + AREA_SPAN, null),
            userRepository.callback?.country
        )
        error.value = null
        refreshing.value = true
        (locationSearchUseCase.createFlow(params) as Flow<*>).catch { error.value = ErrorInfo.GENERIC }.collect { result ->
            val list = (result as? Resource<*>)?.data ?: result
            @Suppress("UNCHECKED_CAST")
            (list as? List<SiteInfo>)?.let { sites.value = SiteMapper().invoke(it) as List<SiteMapItem> }
        }
        refreshing.value = false
    }

    /** Called by the cluster renderer with the clusters now on the map. */
    fun onClustersCreated(clusters: Set<Cluster<SiteMapItem>>) {
        ClusterSitesMapper(1, this, MapViewModel::class.java, "onClustersCreated", "onClustersCreated(Ljava/util/Set;)V", 0)
            .invoke(clusters)
        refreshViews.tryEmit(RefreshView(listChanged = true, smoothScroll = false))
    }

    /**
     * Marks the site as the current one; a pick on the map scrolls the cards to it smoothly, a
     * scroll of the cards only moves the marker highlight.
     */
    fun selectSite(site: SiteMapItem?, mode: Mode?) {
        selectedSite = site
        refreshViews.tryEmit(RefreshView(listChanged = false, smoothScroll = mode == Mode.MARKER))
    }

    private companion object {
        const val AREA_SPAN = 0.05
    }
}
