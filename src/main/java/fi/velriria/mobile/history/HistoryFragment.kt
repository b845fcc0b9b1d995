/*
 * Hosts the history list, wiring HistoryViewModel LiveData into a HistoryController that backs the
 * RecyclerView. onCreateView creates the controller and binding. onViewCreated then attaches
 * observers that push monthly data into the controller and starts a refresh. Swipe-to-refresh and
 * scroll-to-top act on the same binding.
 */
package fi.velriria.mobile.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment6.BenefitUiMappersKt.createListState
import app.history.databinding.ScreenHistoryBinding
import app.history.epoxy.BenefitTypesDataHandler
import app.history.epoxy.HistoryViewModel
import app.history.epoxy.ShowHistoryContentHandler
import common.base.BaseSecureFragment
import tracking.ClickFrom
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.scroll.ScrollToTop

class HistoryFragment : BaseSecureFragment<HistoryViewModel>(), ScrollToTop {
    
    override fun provideViewModel(): HistoryViewModel {
        return viewModel
    }
    
    private val viewModel by viewModel<HistoryViewModel>()
    
    private lateinit var binding: ScreenHistoryBinding
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var controller: HistoryController
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is passed as the controller's click callback, so list clicks go straight
        // to it.
        controller = HistoryController(provideViewModel())
        binding = ScreenHistoryBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = provideViewModel()
            this.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setController(controller)
            }
            swipeRefreshLayout.setOnRefreshListener {
                provideViewModel().refresh()
                // The spinner is hidden immediately after starting the refresh, not when new data
                // arrives.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        viewModel.loadingState.observe(viewLifecycleOwner, BenefitTypesDataHandler(this))
        viewModel.showContent.observe(viewLifecycleOwner, ShowHistoryContentHandler(this))
        viewModel.monthlyItems.observe(viewLifecycleOwner) {
            // Each emission replaces the whole map, and the controller's setter then requests a
            // rebuild.
            controller.modelData = it
        }
        viewModel.errorInfo.observe(viewLifecycleOwner) {

        }
        viewModel.getEvent()
            .observe(viewLifecycleOwner, createListState(this, ClickFrom.HISTORY))
        // Runs on every view creation, so returning to the fragment reloads the history.
        viewModel.refresh()
    }
    
    
    override fun scrollToTop() {
        // Depends on binding being initialised, which happens in onCreateView.
        binding.recyclerView.scrollToPosition(0)
    }
}
