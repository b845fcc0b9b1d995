/*
 * Shows a merchant discovery list in a RecyclerView run by an Epoxy controller, and handles
 * location problems. In onViewCreated the fragment feeds the controller from the LiveData and
 * flows of the view model it shares with its activity. handleLocationProblem turns an error into
 * one of three actions set on the LocationPermissionRequester: the permission dialog, the app
 * details screen or the location settings screen, and each one's result calls onRefresh. Activity
 * intent extras are consumed once: a merchant id in onCreate and a peltedor link in onResume.
 * Controller state is saved in onDestroyView and restored in the next onViewCreated.
 */
package fi.velriria.mobile.discovery

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment6.BenefitUiMappersKt.createListState
import events.EventObserver
import app.common2.UnitEventHolder
import location.Coordinates
import app.location.LocationData
import logging.AppLogger.Companion.LoggerInstance
import app.menu.Direction
import app.menu.NavigationCommand
import app.livedata.NotificationPermissions
import tracking.ClickFrom
import app.scroll.ScrollToTop
import location.settings.LocationSettingsHelper
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.addGlidePreloader
import com.airbnb.epoxy.glidePreloader
import com.bumptech.glide.Glide
import common.base.BaseSecureFragment
import common.lifecycle.launchInViewLifecycle
import domain.resource.AuthError.AppLocationError
import domain.resource.Resource
import fi.velriria.mobile.deeplinks.PeltedorDeeplinkData
import fi.eventbrokers.sporttipassimobile.R
import fi.eventbrokers.sporttipassimobile.databinding.ScreenDiscoveryBinding
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Discovery screen with the merchant list and the location problem handling.
 */
class DiscoveryFragment : BaseSecureFragment<Mapper>(), LocationData, ScrollToTop {
    private val handler by lazy { DiscoveryHandler(this) }
    /**
     * Scoped to the activity, so the same instance outlives this fragment's views and is shared
     * with anything else using activityViewModel for Mapper.
     */
    private val viewModel: Mapper by activityViewModel()
    private val errorHandler: LocationErrorHandler by inject()

    /**
     * Each assignment passes the value on to the controller through the delegate below; the first
     * one also creates the lazy controller.
     */
    private var peltedorDeeplinkData: PeltedorDeeplinkData? by PeltedorDeeplinkDelegate(this)
    private class PeltedorDeeplinkDelegate(private val fragment: DiscoveryFragment) : ObservableProperty<PeltedorDeeplinkData?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: PeltedorDeeplinkData?, newValue: PeltedorDeeplinkData?) {
            // ObservableProperty calls this after every set, even when the new value equals the
            // old one, so the controller gets every assignment.
            fragment.controller.peltedorDeeplinkData = newValue
        }
    }

    private lateinit var binding: ScreenDiscoveryBinding

    /**
     * Created on first access and then kept for the fragment's whole life, across view recreation,
     * which is why its state is saved and restored with each view.
     */
    val controller: DiscoveryController by lazy {
        DiscoveryController(this)
    }

    /**
     * Runs during fragment construction, where registerForActivityResult may legally be called;
     * the lambdas stored here call requireContext only when invoked, so they must not run before
     * the fragment is attached.
     */
    private val permissionRequester = get<LocationPermissionRequester>()
        .also { requester ->
            val permissionSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result is ignored; coming back from the app details screen always triggers a
                // refresh so the new permission state is read.
                provideViewModel().onRefresh()
            }
            requester.requestPermissionSettings = {
                permissionSettingsLauncher.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
                )
            }
            val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                provideViewModel().onRefresh()
            }
            requester.requestLocationSettings = {
                locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Recorded whatever the user chose, so a later denial without rationale sends the
                // user to the settings screen instead of a dialog that the system would no longer
                // show.
                requester.isLocationRequested = true
                provideViewModel().onRefresh()
            }
            requester.requestPermissions = {
                permissionsLauncher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
            }
            // Inside also the receiver is still the fragment, so this fragment's
            // hasCoarseLocationPermission and isLocationEnabled answer the requester's checks.
            requester.locationPermissionRequester = this
        }

    /** Android 13's notification permission, asked once (the view model's requestNotificationPermission). */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    // Epoxy controller state saved when the view is destroyed and restored in the next view.
    private var savedState: Bundle? = null

    /**
     * Only a Resource.Error whose type is one of the three LocationFailure singletons leads to an
     * action; every other input is just logged.
     */
    override fun handleLocationProblem(t: Resource<Coordinates>)
    {
        LoggerInstance.log("handleLocationProblem: $t")
        if (t !is Resource.Error) {
            LoggerInstance.log("Requested location problem fix for non error state $t")
            return
        }
        val error = t.throwable
        when (val e = t.type)
        {
            is AppLocationError.LocationFailure ->
            {

                when (e)
                {
                    // The error types are singletons compared by equality against their INSTANCE
                    // objects.
                    AppLocationError.AppLocationDisabledError.INSTANCE ->
                    {
                        // Location is disabled and we're not able to fix that automatically.
                        // The user needs to manually enable the location in the settings screen.
                        permissionRequester.requestLocationSettings.invoke()

                    }
                    AppLocationError.AppLocationProblemError.INSTANCE ->
                    {
                        // Location permissions are missing.
                        val coarseLocationPermission = permissionRequester.locationPermissionRequester.hasCoarseLocationPermission()
                        // Acts when location can't be read because the coarse permission is
                        // missing; with the permission granted this branch does nothing.
                        if (!coarseLocationPermission)
                        {
                            // Rationale is true when the user has denied before but not
                            // permanently, so the system dialog can still appear.
                            val shouldShowRequestPermissionRationale1 = permissionRequester.locationPermissionRequester.shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)
                            val shouldShowRequestPermissionRationale2 = permissionRequester.locationPermissionRequester.shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION)
                            if (shouldShowRequestPermissionRationale1 || shouldShowRequestPermissionRationale2)
                            {
                                permissionRequester.requestPermissions.invoke()
                            }
                            else
                            {
                                // Trace: on the first call nothing was requested, so the dialog
                                // opens; after one denial the rationale is true, so the dialog
                                // opens again; after a permanent denial the rationale is false and
                                // isLocationRequested is true, so the app details screen opens.
                                if (permissionRequester.isLocationRequestInProgress || permissionRequester.isLocationRequested)
                                {
                                    permissionRequester.requestPermissionSettings.invoke()
                                }
                                else
                                {
                                    permissionRequester.requestPermissions.invoke()
                                }

                            }

                        }

                    }

                    // The throwable is passed only if it is an Exception; any other throwable
                    // arrives as null.
                    AppLocationError.AppLocationResolvableProblemError.INSTANCE ->
                    {

                        // This is the error case Task<> requesting location settings can resolve
                        errorHandler.handle(requireActivity(), error as? Exception)
                    }
                    else -> LoggerInstance.log("Requested location problem fix for non-resolvable location error type $e")
                }
            }
            else -> LoggerInstance.log("Requested location problem fix for non location error type $e")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the activity's launch intent, so the extra is seen by whichever fragment instance
        // is created first.
        val args = requireActivity().intent
        // The launcher's link hands the id on as the activity's extra, a push message's link as the fragment's argument.
        val merchantId = args.getStringExtra("ARGUMENT_MERCHANT_ID") ?: arguments?.getString("ARGUMENT_MERCHANT_ID")
        // The extra is removed from the activity intent (and the arguments) before parsing, so navigation
        // happens at most once, even if the fragment is recreated or the id is not numeric.
        if (merchantId != null) {
            args.removeExtra("ARGUMENT_MERCHANT_ID")
            arguments?.remove("ARGUMENT_MERCHANT_ID")
            // A non-numeric id makes toLong throw and runCatching drops it silently, so no
            // navigation happens; for "42" the bundle carries 42L.
            runCatching {
                val identifier = merchantId.toLong()
                val bundle = Bundle().apply { putLong("ARGUMENT_MERCHANT_ID", identifier) }
                val action = Direction(R.id.discovery_to_merchant_info, bundle)
                // Navigation goes through the view model as a command, not straight through a
                // NavController.
                provideViewModel().navigate(NavigationCommand.ToDirectionsCommand(action, false, 14))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenDiscoveryBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData updates to the view lifecycle, so they stop when the view is
        // destroyed, while the fragment may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = provideViewModel()
        // Exposes this fragment, as LocationData, to the layout's location binding variable.
        binding.location = this

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Kept in a field, not in the outState bundle, so it survives view recreation on the back
        // stack but not the loss of the fragment instance.
        savedState = Bundle().apply { controller.onSaveInstanceState(this) }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, which also covers coming back from either settings screen.
        val locationEnabled = permissionRequester.locationPermissionRequester.isLocationEnabled()
        val coarseLocationPermission = permissionRequester.locationPermissionRequester.hasCoarseLocationPermission()
        if ((!locationEnabled || !coarseLocationPermission)) {
            // The permissions are requested automatically only while no request is running and
            // none has been made before.
            if(!permissionRequester.isLocationRequestInProgress && !permissionRequester.isLocationRequested)
            {
                // Ask again for the location permissions that are still missing.
                permissionRequester.requestPermissions.invoke()
            }
        }
        val intent = requireActivity().intent
        // Returns early when the extra is missing or does not start with the expected prefix.
        val data = intent.getStringExtra("deeplink")?.trim()?.takeIf { it.startsWith("app.example://peltedor") } ?: return
        val uri = Uri.parse(data)

        // Checks scheme and host again on the parsed Uri, since the prefix check alone would
        // accept longer hosts.
        if (uri.scheme != "app.example" || uri.host != "peltedor") return

        // The g parameter is required; s and play may be missing.
        val group = uri.getQueryParameter("g") ?: return
        val story = uri.getQueryParameter("s")
        val play = uri.getQueryParameter("play")
        // A missing or unknown play value falls back to DEFAULT.
        val mode = PeltedorDeeplinkData.PeltedorPlay.values().firstOrNull { it.value == play } ?: PeltedorDeeplinkData.PeltedorPlay.DEFAULT

        val parsedData = PeltedorDeeplinkData(group, story, mode)
        if (parsedData != null) {
            // Removed so a later onResume does not deliver the same link again.
            intent.removeExtra("deeplink")
            peltedorDeeplinkData = parsedData
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = provideViewModel()
        // Null when the fragment has no context.
        viewModel.nearYouDistanceMaxm.value = context?.resources?.getInteger(R.integer.near_you_distance_max_m)

        savedState?.let {
            val boundViewHolders = controller.adapter.boundViewHolders.size()
            // Epoxy view state may only be restored into an adapter with no bound holders;
            // otherwise the saved state is dropped and the error is logged.
            if (boundViewHolders == 0) {
                controller.onRestoreInstanceState(it)
            } else {
                LoggerInstance.logError("EpoxyController adapter.boundViewHolders.size:$boundViewHolders is > 0, this should never happen!")
            }
        }

        binding.discoveryEpoxyRecycler.layoutManager = LinearLayoutManager(requireContext()).apply {
            // Hands child views back to the recycled pool when the RecyclerView is detached.
            recycleChildrenOnDetach = true
        }

        binding.discoveryEpoxyRecycler.setController(controller)

        // Preload the images of upcoming list items with Glide
        binding.discoveryEpoxyRecycler.addGlidePreloader(
            controller,
            Glide.with(requireContext()),
            preloader = glidePreloader { requestManager, model: EpoxyModel<*>, _ ->
                requestManager.load((model as? DiscoveryListItemBindingModel_)?.imageUrl())
            }
        )

        binding.swipeContainer.setOnRefreshListener {
            provideViewModel().onRefresh()
        }

        // Each observer below passes one view model stream to one controller setter; with
        // viewLifecycleOwner they are removed when the view dies and added again for the next
        // view.
        provideViewModel().location.observe(viewLifecycleOwner) {
            controller.setLocation(it)
        }

        controller.setHideMapButtonData(provideViewModel().hideMapButtonData)

        // EventObserver handles each one-shot event once, so a new view does not replay a past
        // loading state.
        provideViewModel().loading.observe(viewLifecycleOwner, EventObserver {
            controller.setLoading(it)
        })

        provideViewModel().error.observe(viewLifecycleOwner) {
            controller.setError(it)
        }

        provideViewModel().map.observe(viewLifecycleOwner) {
            controller.setMap(it)
        }

        provideViewModel().list.observe(viewLifecycleOwner) {
            controller.setList(it)
        }

        provideViewModel().categories.observe(viewLifecycleOwner) {
            controller.setCategories(it)
        }

        provideViewModel().filter.observe(viewLifecycleOwner) {
            controller.setFilter(it)
        }

        provideViewModel().empty.observe(viewLifecycleOwner) {
            controller.setEmpty(it)
        }

        provideViewModel().favourites.observe(viewLifecycleOwner) {
            controller.setFavourites(it)
        }

        provideViewModel().promo.observe(viewLifecycleOwner) {
            controller.setPromo(it)
        }

        provideViewModel().banner.observe(viewLifecycleOwner) {
            controller.setBanner(it)
        }

        provideViewModel().search.observe(viewLifecycleOwner) {
            controller.setSearch(it)
        }

        provideViewModel().sort.observe(viewLifecycleOwner) {
            controller.setSort(it)
        }

        provideViewModel().clickHandler.clickEvents().observe(viewLifecycleOwner, createListState(this, ClickFrom.DISCOVERY))

        launchInViewLifecycle {
            provideViewModel().appUpdateAvailable.collect {
                // The popup shows only for a Success whose data is true; loading and error states
                // hide it.
                controller.setAppUpdateAvailablePopup(it is Resource.Success && it.requireData())
            }
        }

        provideViewModel().visible.observe(viewLifecycleOwner, EventObserver {
            controller.setVisible(it)
        })

        provideViewModel().requestNotificationPermission.observe(viewLifecycleOwner, EventObserver {
            // Marked as asked before launching, so the prompt is not offered again; the launcher
            // ignores the user's answer.
            provideViewModel().notificationPreferences.setNotificationPermissionAsked()
            notificationPermissionLauncher.launch(POST_NOTIFICATIONS)
        })

        // Ask for the notification permission on Android 13+ while notifications are off
        if (!NotificationPermissions.areNotificationsEnabled(requireContext())) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions never
            // ask.
            if (!viewModel.notificationPreferences.isNotificationPermissionAsked() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Setting the value fires the observer above, which marks the permission as asked
                // and launches the request.
                viewModel.requestNotificationPermission.value = UnitEventHolder.getUnitEvent()
            }
        }
    }

    override fun provideViewModel(): Mapper {
        return viewModel
    }

    override fun scrollToTop() {
        // Needs binding, which exists only after onCreateView; calling this earlier throws
        // UninitializedPropertyAccessException.
        binding.discoveryEpoxyRecycler.scrollToPosition(0)
    }

    /**
     * Checks only the coarse permission; a granted fine permission is not consulted here.
     */
    fun hasCoarseLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isLocationEnabled(): Boolean {
        return LocationSettingsHelper.isEnabled(requireContext())
    }
}
