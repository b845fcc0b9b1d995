/*
 * Shows the first-time usage screen, binding its layout to a FirstTimeUsageViewModel and the view
 * lifecycle. Each choice made in the account selector is passed on through selectedAccount. When
 * the view model's continue event fires, the fragment navigates to RegistrationDestination. It
 * passes the account provider's current account and the view model's origin.
 */
package fi.velriria.mobile.login.registration

import Fo.a_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import databinding.FragmentFirstTimeUsageBinding
import events.EventObserver
import loginflow.FirstTimeUsageViewModel
import loginflow.RegistrationArgs
import loginflow.RegistrationDestination
import navigation.NavigationCommand
import results.observe
import ui.BaseViewModelFragment

class FirstTimeUsageFragment : BaseViewModelFragment<FirstTimeUsageViewModel>() {

    override val viewModelClass = FirstTimeUsageViewModel::class

    private lateinit var binding: FragmentFirstTimeUsageBinding

    /**
     * The binding is rebuilt on every view creation; using the lateinit field before this runs
     * throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentFirstTimeUsageBinding>(
            inflater, R.layout.fragment_first_time_usage, container, false, null
        ).apply {
            vm = viewModel
            uiState = a_2.c(viewLifecycleOwner)
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not refresh the views.
            lifecycleOwner = viewLifecycleOwner
        }

        binding.accountSelector.setChangeAccountCallback { viewModel.selectedAccount.k(it) }

        observe("BANK_ID_RESULT")

        // Navigates on to registration with the current account
        viewModel.continueEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            // The account and origin are read when the event fires, not when the view is built.
            val vm = viewModel
            vm.navigate(NavigationCommand.create(RegistrationDestination, RegistrationArgs(vm.accountProvider.currentAccount(), vm.origin)))
        })

        return binding.root
    }
}
