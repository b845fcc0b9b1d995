package fi.velriria.mobile.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import common.base.BaseSecureFragment
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import coroutine.launchWhileStarted
import databinding.ScreenDiscoveryFolderBinding
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import preload.ImageViewMetadata
import preload.ModelPreloader
import preload.PreloadViewData
import scroll.ScrollToTopTarget

class DiscoveryFolderFragment :
    BaseSecureFragment<DiscoveryFolderViewModel>(),
    ScrollToTopTarget {

    private val viewModel by activityViewModel<DiscoveryFolderViewModel>()

    /**
     * Lazy, so the controller is created once a context exists. It is kept across view
     * destruction, which lets its state be saved and restored for a new view.
     */
    val controller: DiscoveryFolderController by lazy {
        DiscoveryFolderController(requireContext(), provideViewModel())
    }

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

        // The state is kept only in this field, not in savedInstanceState. It survives view
        // recreation, but not recreation of the fragment itself.
        savedState = Bundle().also(controller::onSaveInstanceState)
    }

    /**
     * Reload is requested on every resume, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        // Fire reloadFlow
        provideViewModel().reloadFlow.tryEmit(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The restore runs before the controller is attached to the recycler below. If any view
        // holder is still bound, the restore is skipped and an error is logged.
        savedState?.also { savedState ->
            // Restore the saved state only while no view holders are bound
            val boundViewHolderCount = controller.adapter.boundViewHolders.size()
            if (boundViewHolderCount == 0) {
                controller.onRestoreInstanceState(savedState)
            } else {
                AppLogger.error(
                    "EpoxyController adapter.boundViewHolders.size:$boundViewHolderCount" +
                            " is > 0, this should never happen!"
                )
            }
        }

        val layoutManager = LinearLayoutManager(requireContext()).apply {
            z = true
        }

        binding.discoveryEpoxyRecycler.apply {
            setLayoutManager(layoutManager)
            setController(controller)
        }

        // Preload images of upcoming models with Glide
        val preloadRequest = DiscoveryPreloadRequest()
        // ImageView children give metadata carrying their scale type, and any other view gives
        // null.
        com.airbnb.epoxy.m0_2.a(
            binding.discoveryEpoxyRecycler,
            controller,
            Glide.with(requireContext()),
            ModelPreloader(
                { view: View ->
                    if (view is ImageView) ImageViewMetadata(view.scaleType) else null
                },
                { _: EpoxyModel<*> -> null },
                { model: EpoxyModel<*>, target: com.airbnb.epoxy.o0_2, viewData: PreloadViewData ->
                    target.k(viewData) { requestManager -> preloadRequest(requestManager, model, viewData) }
                }
            )
        )

        // Pull-to-refresh is handled as a scroll to the top.
        binding.discoverySwipeRefresh.setOnRefreshListener { scrollToTop() }
        // These values trigger no build themselves. They are set before the collectors start, so
        // the first build from a collected value already uses them.
        controller.folder = provideViewModel().folder
        controller.hideMapButton = provideViewModel().hideMapButton

        launchWhileStarted(this) {
            provideViewModel().balances.collect {
                controller.balancesModel = it
            }
        }

        launchWhileStarted(this) {
            provideViewModel().nearYouCategories.collect {
                controller.nearYouCategoriesData = it
            }
        }

        launchWhileStarted(this) {
            provideViewModel().nearYouSites.collect { nearYouSitesData ->
                controller.nearYouSitesData = nearYouSitesData
            }
        }
    }

    override fun scrollToTop() {
        binding.discoveryEpoxyRecycler.m0(0)
    }
}
