/*
 * Fragment that binds the link-account layout to its own view model and forwards that view model's
 * events to the activity-scoped LauncherViewModel. The binding uses the view lifecycle owner, so
 * bound LiveData is observed only while the view exists. Each resume notifies the launcher view
 * model.
 */
package fi.velriria.mobile.launcher.link

import account.LinkAccountViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import base.BaseViewModelFragment

import databinding.FragmentLinkAccountBinding

import launcher.LauncherViewModel

import kotlin.reflect.KClass

class LinkAccountFragment :
    BaseViewModelFragment<LinkAccountViewModel>() {
    override val viewModelClass: KClass<LinkAccountViewModel> = LinkAccountViewModel::class

    val activityViewModel by activityViewModels<LauncherViewModel>()

    lateinit var binding: FragmentLinkAccountBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLinkAccountBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = requireViewModel()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activityViewModel.onLinkAccountResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // events are not handled twice after the view is recreated.
        requireViewModel().event.observe(viewLifecycleOwner, { activityViewModel.handle(it) })
    }
}
