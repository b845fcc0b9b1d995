/*
 * Shows the kill switch screen bound to a ResultViewModel and starts every Intent that its
 * resultData publishes. The splash is stopped through the activity-scoped SplashScreenViewModel on
 * each resume, so it cannot stay over this screen. The ResultViewModel also serves as the base
 * class's view model through provideViewModel.
 */
package fi.velriria.mobile.launcher.killswitch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import databinding.ScreenKillSwitchBinding
import events.EventObserver
import app.viewmodel2.ResultViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.splash.SplashScreenViewModel

class KillSwitchFragment : BaseSecureFragment<BaseViewModel>() {

    private val viewModel : ResultViewModel by viewModel()
    private val sessionViewModel: SplashScreenViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ScreenKillSwitchBinding.inflate(inflater, container, false)
        // Using the view lifecycle owner ties the layout's LiveData bindings to the view rather
        // than to the fragment, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sessionViewModel.stopSplashScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer uses viewLifecycleOwner, so a recreated view registers once more and does
        // not keep an observer from the old view.
        viewModel.resultData.observe(viewLifecycleOwner, EventObserver<Intent> {
            startActivity(it)
        })
    }

    override fun provideViewModel(): BaseViewModel = viewModel

}
