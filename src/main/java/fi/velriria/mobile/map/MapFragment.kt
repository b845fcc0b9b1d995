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
import androidx.recyclerview.widget.a0_2
import androidx.recyclerview.widget.s_2
import common.base.BaseSecureFragment
import app.ui.binding3.MapFragmentBinding
import app.ui.binding3.SitesBinding
import callbacks.ClusterItemClickListener
import callbacks.SnapPositionListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import app.map.MapUiHelper
import mylocation.MyLocationButtonClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import scope.launchInViewScope
import scope.repeatInViewScope
import sitemap.ClusterClickListener
import app.sitemap.ClusterRenderer
import app.sitemap.DefaultLocationCallback
import app.sitemap.MapClickHandler
import sitemap.MerchantInfoResultListener
import app.sitemap.SiteAdapter
import app.sitemap.SiteListScrollListener
import app.sitemap.SiteMapItem

class MapFragment : BaseSecureFragment<MapViewModel>(), at.f_2 {
    lateinit var binding: SitesBinding

    lateinit var siteAdapter: SiteAdapter
    var googleMap: at.c? = null
    var clusterManager: jy.c<SiteMapItem>? = null
    var markerRenderer: ClusterRenderer? = null

    lateinit var snapOnScrollListener: SiteListScrollListener

    private val viewModel: MapViewModel by viewModel()

    override fun provideViewModel(): MapViewModel {
        return viewModel
    }

    override fun n(map: at.c) {
        val currentMap = googleMap
        // Setup runs only once per fragment instance. A later callback just rebinds the retry
        // button to the map already stored, not to the map passed in.
        if (currentMap != null) {
            binding.retryButton.setOnClickListener(MapClickHandler(this, currentMap))
            return
        }

        map.f(null)
        MapUiHelper.loadMapStyle(requireContext(), map)

        val uiSettingsDelegate = map.d().a
        // Each RemoteException is rethrown wrapped, so a failing call aborts the rest of the
        // setup.
        try { uiSettingsDelegate.a0() } catch (e: RemoteException) { throw ct.f_2(e) }
        try { uiSettingsDelegate.T() } catch (e: RemoteException) { throw ct.f_2(e) }
        try { uiSettingsDelegate.t() } catch (e: RemoteException) { throw ct.f_2(e) }
        try { uiSettingsDelegate.Q() } catch (e: RemoteException) { throw ct.f_2(e) }
        try { uiSettingsDelegate.m0() } catch (e: RemoteException) { throw ct.f_2(e) }
        try { uiSettingsDelegate.z0() } catch (e: RemoteException) { throw ct.f_2(e) }
        try { uiSettingsDelegate.b0() } catch (e: RemoteException) { throw ct.f_2(e) }
        try { uiSettingsDelegate.e1() } catch (e: RemoteException) { throw ct.f_2(e) }
        try { uiSettingsDelegate.m1() } catch (e: RemoteException) { throw ct.f_2(e) }
        try { uiSettingsDelegate.g1() } catch (e: RemoteException) { throw ct.f_2(e) }

        MapUiHelper.hideGoogleWatermark(binding.mapView)

        with(binding.mapView) {
            // When no view carries this tag, the compass layout is left unchanged.
            val compass = findViewWithTag<View>("GoogleMapCompass")
            compass?.let {
                val size = it.resources.getDimensionPixelSize(R.dimen.map_compass_diameter)
                it.visibility = View.VISIBLE
                val params = RelativeLayout.LayoutParams(size, size).apply {
                    // Passing 0 clears the rule. The compass ends up aligned to the parent's top
                    // and end, with the start and bottom rules removed.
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

        binding.retryButton.setOnClickListener(MapClickHandler(this, map))

        val clusterManager = jy.c<SiteMapItem>(requireContext(), map)

        val markerRenderer = ClusterRenderer(
            requireContext(),
            map,
            clusterManager,
            viewModel.mapMarkerType,
            viewModel::onClustersCreated
        )

        clusterManager.apply {
            // Detach the previous renderer and clear its markers
            val previousRenderer = e
            previousRenderer.p = null
            previousRenderer.q = null
            c.a()
            b.a()
            val rendererManager = previousRenderer.c_3
            val markerCollection = rendererManager.b
            markerCollection.e = null
            markerCollection.c = null
            markerCollection.d = null
            val clusterMarkerCollection = rendererManager.c
            clusterMarkerCollection.e = null
            clusterMarkerCollection.c = null
            clusterMarkerCollection.d = null

            // Attach the new renderer with the existing listeners
            e = markerRenderer
            markerRenderer.e()
            e.p = j
            e.q = i
            a()

            val algorithm = d.b
            algorithm.b.b = 100
            algorithm.c.h(-1)

            // These replace the listeners carried over from the previous renderer just above. The
            // fragment's handlers are what end up on the renderer.
            i = ClusterItemClickListener(this@MapFragment)
            e.q = i
            j = ClusterClickListener(this@MapFragment)
            e.p = j
        }

        // These fields are assigned only after setup finishes. If anything above throws, googleMap
        // stays null and the next callback repeats the whole setup.
        this.clusterManager = clusterManager
        this.markerRenderer = markerRenderer
        this.googleMap = map

        // A camera position saved in onPause wins. Only without one does setup wait for the first
        // user location.
        viewModel.cameraPreference?.let {
            googleMap?.e(at.b_2.a(it))
            setMyLocationButtonListener()
        } ?: launchInViewScope {
            val location = viewModel.userLocation.first()

            val canGetDeviceLocation = try {
                map.a.E()
            } catch (e: RemoteException) {
                throw ct.f_2(e)
            }

            // Zoom 9 with DefaultLocationCallback when the check is true, zoom 13.25 otherwise.
            // Only the false branch installs the location button listener here.
            if (canGetDeviceLocation) {
                googleMap?.e(at.b_2.b(LatLng(location.latitude, location.longitude), 9f))
                map.g(DefaultLocationCallback(this@MapFragment, location))
            } else {
                googleMap?.e(at.b_2.b(LatLng(location.latitude, location.longitude), 13.25f))
                setMyLocationButtonListener()
            }
        }

        repeatInViewScope(Lifecycle.State.STARTED) {
            viewModel.selectedCamera.collectLatest { enabled ->
                val adapter = binding.sitesRecyclerView.adapter
                if (adapter != null) {
                    // Falls back to position 0 when the current site is not in the adapter.
                    val position = siteAdapter.indexOfSite(viewModel.currentSite) ?: 0
                    adapter.a.d(null, position, 1)
                }
                val shownMap = googleMap
                if (shownMap != null) {
                    try {
                        shownMap.a.j1(enabled)
                    } catch (e: RemoteException) {
                        throw ct.f_2(e)
                    }
                }
            }
        }

        // observers
        repeatInViewScope(Lifecycle.State.STARTED) {
            viewModel.sites.collectLatest { result ->
                this@MapFragment.clusterManager?.let { manager ->
                    val algorithm = manager.d
                    // The items are cleared before the new list is added, so sites from the
                    // previous emission never remain.
                    algorithm.a.writeLock().lock()
                    try {
                        algorithm.P()
                    } finally {
                        algorithm.K()
                    }
                    result?.forEach {
                        // Sites without a location are turned into null before being passed on.
                        val item = it.takeIf { site -> site.location != null }
                        algorithm.a.writeLock().lock()
                        try {
                            algorithm.b.P(item)
                        } finally {
                            algorithm.K()
                        }
                    }
                    // Runs once, after the whole list has been added.
                    manager.a()
                }
            }
        }
        // Align refresh button to bottom based on view state
        repeatInViewScope(Lifecycle.State.STARTED) {
            viewModel.alignRefreshButtonToBottom.collectLatest { value ->
                rn0.a_2.a.a("alignRefreshButtonToBottom($value)")
                val spaceLayout = binding.layoutMap
                // The values are 1 and 1 when true, and 0 and 0.5 when false.
                val spaceBias = if (value) 1f else 0f
                val spaceConstraints = androidx.constraintlayout.widget.c()
                spaceConstraints.e(spaceLayout)
                spaceConstraints.h(R.id.mapRefreshSpaceBottom).e.y = spaceBias
                spaceConstraints.b(spaceLayout)

                val refreshLayout = binding.layoutMap
                val refreshBias = if (!value) 0.5f else 1f
                val refreshConstraints = androidx.constraintlayout.widget.c()
                // This is read from the layout after the first change is applied, so applying it
                // keeps that change.
                refreshConstraints.e(refreshLayout)
                refreshConstraints.h(R.id.mapRefresh).e.y = refreshBias
                refreshConstraints.b(refreshLayout)
            }
        }

        repeatInViewScope(Lifecycle.State.STARTED) {
            viewModel.refreshView.collectLatest { value ->
                rn0.a_2.a.a("refreshView($value)")
                val fm = viewModel.currentSite
                if (fm != null) {
                    this@MapFragment.markerRenderer?.let { renderer ->
                        rn0.a_2.a.a("select(prev=${renderer.selectedItem?.id}, next=${fm.id})")
                        // The previous selection is cleared before the new one is set, so at most
                        // one marker shows as selected.
                        renderer.setMarkerSelected(renderer.selectedItem, false)
                        renderer.selectedItem = fm
                        renderer.setMarkerSelected(fm, true)
                    }
                }
                if (value.listChanged) {
                    siteAdapter.u(null)
                    siteAdapter.u(viewModel.siteMapItems)
                    // -1 is never a valid position, so the next snap differs from the last
                    // recorded one.
                    snapOnScrollListener.lastSnappedPosition = -1
                }

                val smoothScroll = value.smoothScroll
                // Defaults to the first item when the current site is missing from the list.
                val index = siteAdapter.indexOfSite(viewModel.currentSite) ?: 0

                if (smoothScroll) {
                    val recyclerView = binding.sitesRecyclerView
                    val scroller: RecyclerView.w_2 = s_2(context)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    scroller.a = index
                    val distance = index - layoutManager.L0()
                    // Jump close to the target first when it is far away
                    if (Math.abs(distance) >= 2.0f) {
                        // A far target is first jumped to two items short of it, so only the last
                        // two items animate. For example, going from 0 to 10 jumps to 8; going
                        // from 5 to 1 jumps to 3.
                        layoutManager.c1((if (distance > 0) -1 else 1) * 2 + index)
                    }
                    layoutManager.z0(scroller)
                } else {
                    binding.sitesRecyclerView.m0(index)
                }
            }
        }
    }

    fun setMyLocationButtonListener() {
        googleMap?.apply {
            val listener = MyLocationButtonClickListener(this@MapFragment)
            try {
                a.M(at.u_2(listener))
            } catch (e: RemoteException) {
                throw ct.f_2(e)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.client.logEvent(AnalyticsEvent.MAP_OPEN)

        val hasMap = viewModel.hasMap
        // binding, siteAdapter and snapOnScrollListener are set only in this branch. With the
        // unavailable layout, touching them throws.
        if (hasMap) {
            binding = (q6.h_2.u(inflater, R.layout.screen_map, container, false, null) as SitesBinding).apply {
                E(viewLifecycleOwner)
                viewState = viewLifecycleOwner.lifecycleScope

                // Inside apply the bare name refers to the binding's property, hence the explicit
                // qualifier.
                viewModel = this@MapFragment.viewModel
                val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment

                mapFragment?.s(this@MapFragment)
            }

            siteAdapter = SiteAdapter(viewModel)
            val recyclerView = binding.sitesRecyclerView
            recyclerView.adapter = siteAdapter
            val snapHelper = a0_2()
            snapHelper.a(recyclerView)
            snapOnScrollListener = SiteListScrollListener(snapHelper, SnapPositionListener(this))
            recyclerView.j(snapOnScrollListener)

            return binding.d
        } else {
            val fullBinding = (q6.h_2.u(
                inflater, R.layout.screen_map_unavailable, container, false, null
            ) as MapFragmentBinding).apply {
                E(viewLifecycleOwner)
                viewModel = this@MapFragment.viewModel
            }
            return fullBinding.d
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.apply {
            // Falls back to the first loaded site, and is null when nothing was selected or
            // loaded.
            val merchantId = currentSite?.id ?: sites.value?.firstOrNull()?.id

            client.logEventWithParams(
                AnalyticsEvent.MAP_CLOSE,
                mapOf(
                    AnalyticsParam.MERCHANT_ID to merchantId,
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Stored so the next setup restores this camera instead of recentring on the user.
        viewModel.cameraPreference = googleMap?.b()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one used by whoever sets this result.
        setFragmentResultListener("ARGUMENT_MERCHANT_INFO_RESULT", MerchantInfoResultListener(this))
    }
}
