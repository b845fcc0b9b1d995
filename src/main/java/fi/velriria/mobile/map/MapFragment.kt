/*
 * Shows sites on a Google map with marker clustering, next to a horizontal list of site cards that
 * snaps one card at a time, or an "unavailable" screen when the view model reports no map.
 * onCreateView inflates the layout and asks the map child fragment for its map. onMapReady then
 * configures the map once per view and starts collectors that keep markers, selection, list scroll
 * position and the refresh button in step with the view model's flows. googleMap, clusterManager
 * and markerRenderer are shared between setup and those collectors. onPause stores the camera in
 * the view model so the next map setup can restore it, and onDestroyView clears googleMap so a new
 * view is set up again.
 */
package fi.velriria.mobile.map

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import common.base.BaseSecureFragment
import app.ui.binding3.MapFragmentBinding
import app.ui.binding3.SitesBinding
import app.ui.FragmentHolder
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.maps.android.clustering.ClusterManager
import com.google.android.gms.maps.model.LatLng
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import app.map.hideGoogleWatermark
import app.map.loadMapStyle
import mylocation.MyLocationButtonClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import scope.launchInViewScope
import scope.repeatInViewScope
import sitemap.ClusterClickListener
import app.sitemap.ClusterListener
import app.sitemap.ClusterRenderer
import app.sitemap.DefaultLocationCallback
import app.sitemap.MapClickHandler
import app.sitemap.FavouriteChangedListener
import timber.log.Timber
import app.sitemap.SiteAdapter
import app.sitemap.SiteListScrollListener
import app.sitemap.SiteMapItem

class MapFragment : BaseSecureFragment<MapViewModel>(), OnMapReadyCallback {
    /**
     * Assigned only in the map branch of onCreateView; the unavailable layout leaves it
     * uninitialized, so any read on that screen would throw.
     */
    lateinit var binding: SitesBinding

    /**
     * Like binding, this exists only when the map layout was inflated.
     */
    lateinit var siteAdapter: SiteAdapter
    /**
     * Non-null only after onMapReady has finished setup for the current view; onDestroyView resets
     * it, and the guard at the top of onMapReady relies on that.
     */
    @JvmField
    var googleMap: GoogleMap? = null
    /**
     * Built anew for each map in onMapReady; the sites collector reads it and does nothing while
     * it is null.
     */
    var clusterManager: ClusterManager<SiteMapItem>? = null
    /**
     * Keeps the selected item, which the refreshView collector moves from the previous site to the
     * current one.
     */
    var markerRenderer: ClusterRenderer? = null

    /**
     * Its lastSnappedPosition is reset to -1 whenever the card list is replaced.
     */
    lateinit var snapOnScrollListener: SiteListScrollListener

    private val viewModel: MapViewModel by viewModel()

    /**
     * Hands the Koin-injected view model to the base fragment.
     */
    override fun provideViewModel(): MapViewModel {
        return viewModel
    }

    /**
     * Called through getMapAsync, which only the map branch of onCreateView requests, so binding
     * is a SitesBinding here.
     */
    override fun onMapReady(map: GoogleMap) {
        val currentMap = googleMap
        // Setup runs once per view (onDestroyView forgets the map). A later callback for the same
        // view just rebinds the retry button to the map already stored.
        if (currentMap != null) {
            binding.retryButton.setOnClickListener(MapClickHandler(this, currentMap))
            return
        }

        // Passing null restores the map's default info window.
        map.setInfoWindowAdapter(null)
        loadMapStyle(requireContext(), map)

        val uiSettingsDelegate = map.uiSettings
        // Each setting rethrows a checked RemoteException as the unchecked RuntimeRemoteException.
        // The compass, rotate, scroll and zoom gestures stay on; the toolbar, built-in my-location
        // button, zoom controls, indoor picker and tilt are turned off.
        try { uiSettingsDelegate.isMapToolbarEnabled = false } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
        try { uiSettingsDelegate.isCompassEnabled = true } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
        try { uiSettingsDelegate.isMyLocationButtonEnabled = false } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
        try { uiSettingsDelegate.isZoomControlsEnabled = false } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
        try { uiSettingsDelegate.isIndoorLevelPickerEnabled = false } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
        try { uiSettingsDelegate.isTiltGesturesEnabled = false } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
        try { uiSettingsDelegate.isRotateGesturesEnabled = true } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
        try { uiSettingsDelegate.isScrollGesturesEnabled = true } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
        try { uiSettingsDelegate.isZoomGesturesEnabled = true } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
        try { uiSettingsDelegate.isScrollGesturesEnabledDuringRotateOrZoom = true } catch (e: RemoteException) { throw RuntimeRemoteException(e) }

        hideGoogleWatermark(binding.mapView)

        with(binding.mapView) {
            // The compass is looked up by its tag inside the map view; if it is not found, this
            // block is skipped.
            val compass = findViewWithTag<View>("GoogleMapCompass")
            compass?.let {
                val size = it.resources.getDimensionPixelSize(R.dimen.map_compass_diameter)
                it.visibility = View.VISIBLE
                // Moves the compass to the top-end corner with a fixed diameter. Passing 0 as the
                // anchor removes the start and bottom alignments.
                val params = RelativeLayout.LayoutParams(size, size).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_START, 0)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                    marginEnd = it.resources.getDimensionPixelSize(R.dimen.margin_end_compass)
                    topMargin = it.resources.getDimensionPixelSize(R.dimen.margin_top_compass)
                }
                it.layoutParams = params
            }
        }

        // Binds the retry button to this map; the guard above rebinds it on later callbacks for
        // the same view.
        binding.retryButton.setOnClickListener(MapClickHandler(this, map))

        val clusterManager = ClusterManager<SiteMapItem>(requireContext(), map)
        // The clusters follow the camera: they are made anew once it stops.
        map.setOnCameraIdleListener(clusterManager)

        // The renderer reports finished clusters back through viewModel::onClustersCreated.
        val markerRenderer = ClusterRenderer(
            requireContext(),
            map,
            clusterManager,
            viewModel.mapMarkerType,
            viewModel::onClustersCreated
        )

        clusterManager.apply {
            // Detach the previous renderer and clear its markers, then attach the new renderer
            // with the existing listeners and cluster again: ClusterManager.setRenderer does both
            @Suppress("UNCHECKED_CAST")
            renderer = markerRenderer as com.google.maps.android.clustering.view.ClusterRenderer<SiteMapItem>

            // Items within 100 dp of each other join one cluster; cached clusters are dropped
            algorithm.maxDistanceBetweenClusteredItems = 100

            // Clicks on single items and on clusters go to listeners that hold this fragment.
            setOnClusterItemClickListener(ClusterListener(this@MapFragment))
            setOnClusterClickListener(ClusterClickListener(this@MapFragment))
        }

        // Stored only after the cluster manager and renderer are ready, so a non-null googleMap
        // means setup is complete.
        this.clusterManager = clusterManager
        this.markerRenderer = markerRenderer
        this.googleMap = map

        // A camera saved by onPause wins. Otherwise the coroutine suspends until userLocation
        // emits its first value.
        viewModel.cameraPreference?.let {
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(it))
            setMyLocationButtonListener()
        } ?: launchInViewScope {
            val location = viewModel.userLocation.first()

            val canGetDeviceLocation = try {
                map.isMyLocationEnabled
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }

            // With the my-location layer on, it zooms to 9 and lets DefaultLocationCallback act
            // once the map has loaded. Otherwise it zooms closer, to 13.25, and installs the
            // my-location listener right away.
            if (canGetDeviceLocation) {
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 9f))
                map.setOnMapLoadedCallback(DefaultLocationCallback(this@MapFragment, location))
            } else {
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 13.25f))
                setMyLocationButtonListener()
            }
        }

        repeatInViewScope(Lifecycle.State.STARTED) {
            // Each emission redraws the current site's card (position 0 if none is found) and
            // turns the my-location layer on or off. collectLatest drops unfinished work from an
            // older value.
            viewModel.selectedCamera.collectLatest { enabled ->
                val adapter = binding.sitesRecyclerView.adapter
                if (adapter != null) {
                    val position = siteAdapter.indexOfSite(viewModel.currentSite) ?: 0
                    adapter.notifyItemRangeChanged(position, 1, null)
                }
                val shownMap = googleMap
                if (shownMap != null) {
                    try {
                        shownMap.isMyLocationEnabled = enabled
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
            }
        }

        // observers
        repeatInViewScope(Lifecycle.State.STARTED) {
            // Rebuilds every marker from scratch on each list. A null list leaves the map empty,
            // and cluster() reclusters after the adds.
            viewModel.sites.collectLatest { result ->
                this@MapFragment.clusterManager?.let { manager ->
                    manager.clearItems()
                    result?.forEach {
                        // Sites without a location are skipped.
                        val item = it.takeIf { site -> site.location != null } ?: return@forEach
                        manager.addItem(item)
                    }
                    manager.cluster()
                }
            }
        }
        // Align refresh button to bottom based on view state
        repeatInViewScope(Lifecycle.State.STARTED) {
            // true puts both the spacer and the refresh button at the bottom (bias 1). false gives
            // the spacer bias 0 and centres the button (0.5). The second ConstraintSet clones the
            // layout after the first was applied, so it keeps the spacer change.
            viewModel.alignRefreshButtonToBottom.collectLatest { value ->
                Timber.d("alignRefreshButtonToBottom($value)")
                val spaceLayout = binding.layoutMap
                val spaceBias = if (value) 1f else 0f
                val spaceConstraints = ConstraintSet()
                spaceConstraints.clone(spaceLayout)
                spaceConstraints.getConstraint(R.id.mapRefreshSpaceBottom).layout.verticalBias = spaceBias
                spaceConstraints.applyTo(spaceLayout)

                val refreshLayout = binding.layoutMap
                val refreshBias = if (!value) 0.5f else 1f
                val refreshConstraints = ConstraintSet()
                refreshConstraints.clone(refreshLayout)
                refreshConstraints.getConstraint(R.id.mapRefresh).layout.verticalBias = refreshBias
                refreshConstraints.applyTo(refreshLayout)
            }
        }

        repeatInViewScope(Lifecycle.State.STARTED) {
            // Moves the marker highlight to the current site, then replaces the cards if needed,
            // then scrolls to the current card.
            viewModel.refreshView.collectLatest { value ->
                Timber.d("refreshView($value)")
                val fm = viewModel.currentSite
                if (fm != null) {
                    this@MapFragment.markerRenderer?.let { renderer ->
                        Timber.d("select(prev=${renderer.selectedItem?.id}, next=${fm.id})")
                        renderer.setMarkerSelected(renderer.selectedItem, false)
                        renderer.selectedItem = fm
                        renderer.setMarkerSelected(fm, true)
                    }
                }
                if (value.listChanged) {
                    // Clearing the list before submitting the new one makes the adapter take the
                    // whole list anew. The scroll listener's last snap is then forgotten.
                    siteAdapter.submitList(null)
                    siteAdapter.submitList(viewModel.siteMapItems)
                    snapOnScrollListener.lastSnappedPosition = -1
                }

                val smoothScroll = value.smoothScroll
                // Falls back to the first card when there is no current site or it is not in the
                // adapter.
                val index = siteAdapter.indexOfSite(viewModel.currentSite) ?: 0

                if (smoothScroll) {
                    val recyclerView = binding.sitesRecyclerView
                    val scroller: RecyclerView.SmoothScroller = LinearSmoothScroller(context)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    scroller.targetPosition = index
                    // When the target is two or more cards away, it first jumps to two cards short
                    // of it, then smooth-scrolls the rest. For example, first visible 10 and
                    // target 3 give distance -7: it jumps to 1*2+3 = 5, then animates to 3. First
                    // visible 3 and target 12 give distance 9: it jumps to 10.
                    val distance = index - layoutManager.findFirstVisibleItemPosition()
                    // Jump close to the target first when it is far away
                    if (Math.abs(distance) >= 2.0f) {
                        layoutManager.scrollToPosition((if (distance > 0) -1 else 1) * 2 + index)
                    }
                    layoutManager.startSmoothScroll(scroller)
                } else {
                    // Without animation, it jumps straight to the card.
                    binding.sitesRecyclerView.scrollToPosition(index)
                }
            }
        }
    }

    /**
     * Does nothing while googleMap is null; it is called from both camera paths of onMapReady.
     */
    fun setMyLocationButtonListener() {
        googleMap?.apply {
            val listener = MyLocationButtonClickListener(this@MapFragment)
            try {
                setOnMyLocationButtonClickListener(listener)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    /**
     * Logs MAP_OPEN each time a view is created, then inflates the map screen or the unavailable
     * screen depending on hasMap.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.client.logEvent(AnalyticsEvent.MAP_OPEN)

        val hasMap = viewModel.hasMap
        if (hasMap) {
            binding = DataBindingUtil.inflate<SitesBinding>(inflater, R.layout.screen_map, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                // Gives the layout the view's lifecycle scope, so work started from bindings ends
                // with the view.
                viewState = viewLifecycleOwner.lifecycleScope

                viewModel = this@MapFragment.viewModel
                // If the map child fragment is not found, getMapAsync is never called and
                // onMapReady never runs.
                val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment

                mapFragment?.getMapAsync(this@MapFragment)
            }

            siteAdapter = SiteAdapter(viewModel)
            val recyclerView = binding.sitesRecyclerView
            recyclerView.adapter = siteAdapter
            // Snapping lets the list move one card at a time; the scroll listener gets the snap
            // helper to work out which card is snapped.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
            snapOnScrollListener = SiteListScrollListener(snapHelper, FragmentHolder(this))
            recyclerView.addOnScrollListener(snapOnScrollListener)

            return binding.root
        } else {
            // This layout has no map and no list, so binding, siteAdapter and snapOnScrollListener
            // stay unset.
            val fullBinding = DataBindingUtil.inflate<MapFragmentBinding>(
                inflater, R.layout.screen_map_unavailable, container, false
            ).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@MapFragment.viewModel
            }
            return fullBinding.root
        }
    }

    /**
     * Logs MAP_CLOSE with the current site's id, else the first site's id, else null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // A new view brings a new map: its setup (pins, clusters, listeners) runs again.
        googleMap = null
        viewModel.apply {
            val merchantId = currentSite?.id ?: sites.value?.firstOrNull()?.id

            client.logEvent(
                AnalyticsEvent.MAP_CLOSE,
                mapOf(
                    AnalyticsParam.MERCHANT_ID to merchantId,
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Null when no map is set up, which sends the next onMapReady down the user-location path.
        viewModel.cameraPreference = googleMap?.cameraPosition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens for results posted under this key by other screens; FavouriteChangedListener
        // handles them with this fragment.
        setFragmentResultListener("ARGUMENT_MERCHANT_INFO_RESULT", FavouriteChangedListener(this))
    }
}
