package fi.velriria.mobile.balances

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.balance.AbstractBalancesBinding
import app.balance.ScreenBalancesBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.balances.support.ScrollToBenefitListener
import app.balances.support.SwipeRefreshListener
import app.veldatix.VeldaTixViewModel
import common.base.BaseSecureFragment
import errors.ErrorInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The balances tab (R.id.screenBalances, start of the graph R.id.balances): the Epoxy list of
 * BalancesController over the balances of BalancesItems, pull to refresh, and the scroll to the
 * last benefit after a top-up.
 */
class BalancesFragment : BaseSecureFragment<BalancesItems>() {

    private val viewModelLazy: Lazy<BalancesItems> = viewModel()
    private val veldaTixViewModel: VeldaTixViewModel by viewModel()

    lateinit var binding: AbstractBalancesBinding
    lateinit var controller: BalancesController

    /** Set when the screen is reached back from a top-up; the next list build scrolls to its end. */
    var topUpHandled = false

    override fun provideViewModel(): BalancesItems = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenBalancesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setBalances(provideViewModel())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = provideViewModel()
        controller = BalancesController(viewModel, veldaTixViewModel)
        controller.addModelBuildListener(ScrollToBenefitListener(this))
        binding.recyclerView.setController(controller)
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshListener(this, binding))

        viewModel.balances.observe(viewLifecycleOwner) {
            controller.modelData = it
            // The company's benefit cards have no source in the app (CardRepository exists
            // nowhere): once the balances have come, the card state is known, without a card list.
            if (it != null && controller.benefitUiState == null) {
                controller.benefitUiState = CardModel.CompanyCardsData(null, it.personalBalance != null, null, false)
            }
        }
        // A failed load shows the controller's network error row over the balances kept from the last one.
        viewModel.error.observe(viewLifecycleOwner) { controller.networkError = it?.let { error -> ErrorInfo.of(error.type) } }
        viewModel.topUpHandled.observe(viewLifecycleOwner) { event ->
            // Records the top-up event as handled (TermsFunction's kind 0 body).
            event.getContentIfNotHandled { topUpHandled = true }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.clipboard.collect { text ->
                requireContext().getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(text, text))
            }
        }
        onTab(viewModel.selectedTabIndex.get())
        val tabCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onTab(viewModel.selectedTabIndex.get())
            }
        }
        viewModel.selectedTabIndex.addOnPropertyChangedCallback(tabCallback)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewModel.selectedTabIndex.removeOnPropertyChangedCallback(tabCallback)
            }
        })
    }

    /**
     * A tab change (BalancesLambda's kind 0 body): back on tab 0 the stackFromEnd that
     * ScrollToBenefitListener may have set is cleared, so the list no longer stays pinned to its end.
     */
    private fun onTab(selectedTab: Int) {
        if (selectedTab == 0) {
            val recyclerView = binding.recyclerView
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (layoutManager.stackFromEnd) {
                layoutManager.stackFromEnd = false
                recyclerView.setLayoutManager(layoutManager)
            }
        }
        controller.selectedTab = selectedTab
    }
}
