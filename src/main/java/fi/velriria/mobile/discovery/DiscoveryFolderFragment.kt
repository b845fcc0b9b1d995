/*
 * Hosts the discovery folder list. It binds the screen layout to an activity-scoped view model,
 * attaches a DiscoveryFolderController to the recycler, and starts three lifecycle-bound flows
 * that feed the controller. The controller outlives each view, so its Epoxy state is saved when
 * the view is destroyed and restored into the next view before the controller is attached. Each
 * resume emits a refresh request to the view model.
 */
package fi.velriria.mobile.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import common.base.BaseSecureFragment
import androidx.lifecycle.Lifecycle
import common.lifecycle.launchOnLifecycle
import databinding.ScreenDiscoveryFolderBinding
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.scroll.ScrollToTop as ScrollToTopTarget

class DiscoveryFolderFragment :
    BaseSecureFragment<DiscoveryFolderViewModel>(),
    ScrollToTopTarget {

    /**
     * Taken from the host activity's scope, so it outlives this fragment's views.
     */
    private val viewModel by activityViewModel<DiscoveryFolderViewModel>()

    /**
     * Created once per fragment instance and kept when the view is recreated. The view model also
     * serves as the controller's callbacks.
     */
    val controller: DiscoveryFolderController by lazy {
        DiscoveryFolderController(requireContext(), provideViewModel())
    }

    /**
     * Holds the controller's saved state from onDestroyView until the next onViewCreated. It is
     * null until the first view has been destroyed.
     */
    private var savedState: Bundle? = null

    private lateinit var binding: ScreenDiscoveryFolderBinding

    override fun provideViewModel(): DiscoveryFolderViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenDiscoveryFolderBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = provideViewModel()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        savedState = Bundle().also(controller::onSaveInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Fire reloadFlow
        provideViewModel().refreshRequests.tryEmit(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedState?.also { savedState ->
            // Restore the saved state only while no view holders are bound
            val boundViewHolderCount = controller.adapter.boundViewHolders.size()
            if (boundViewHolderCount == 0) {
                // Done before setController below, while nothing is bound yet.
                controller.onRestoreInstanceState(savedState)
            } else {
                AppLogger.error(
                    "EpoxyController adapter.boundViewHolders.size:$boundViewHolderCount" +
                            " is > 0, this should never happen!"
                )
            }
        }

        val layoutManager = LinearLayoutManager(requireContext()).apply {
            // Children go back to the recycled pool when the recycler detaches, so view holders
            // are not kept after the view is gone.
            recycleChildrenOnDetach = true
        }

        binding.discoveryEpoxyRecycler.apply {
            setLayoutManager(layoutManager)
            setController(controller)
        }

        binding.discoverySwipeRefresh.setOnRefreshListener { scrollToTop() }
        // Set before the flows start, because these setters do not rebuild the list. The first
        // build triggered by flow data picks them up.
        controller.folder = provideViewModel().folder
        controller.hideMapButton = provideViewModel().offlineMode

        // Separate launches let each binding suspend on its own without holding up the other two.
        launchOnLifecycle(Lifecycle.State.STARTED) {
            BindBalancesFlow(this@DiscoveryFolderFragment)(this)
        }

        launchOnLifecycle(Lifecycle.State.STARTED) {
            BindNearYouCategoriesFlow(this@DiscoveryFolderFragment)(this)
        }

        launchOnLifecycle(Lifecycle.State.STARTED) {
            BindNearYouSitesFlow(this@DiscoveryFolderFragment)(this)
        }
    }

    override fun scrollToTop() {
        // Jumps to the first row without animation.
        binding.discoveryEpoxyRecycler.scrollToPosition(0)
    }
}
