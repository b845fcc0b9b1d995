/*
 * Runs the settings screen: a data-bound layout plus a Compose list of site settings, which
 * renders only once the view model's benefit settings content is Loaded. Each resume re-reads the
 * system notification permission into notificationsAllowed. The observer of that value calls
 * load() once the fragment is resumed, so the settings reload whenever the user returns to the
 * screen. Back presses are routed to the view model, and the view model's event shows a dialog
 * that is built only once.
 */
package fi.velriria.mobile.user

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.lambdas.DiscoveryNotificationViewModel
import app.ui.lambdas.SettingsInitAction
import app.ui.lambdas.SiteTypeList
import app.bindings.ScreenSettingsBinding
import androidx.appcompat.app.AlertDialog
import app.livedata.NotificationPermissions
import app.common2.ValueConsumer
import mg0.BenefitSettingsState
import common.base.BaseSecureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseSecureFragment<DiscoveryNotificationViewModel>() {

    private lateinit var binding: ScreenSettingsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added with this fragment as lifecycle owner, so the callback is active only while the
        // fragment is started and is removed when it is destroyed. backCallback is already
        // initialized here because property initializers run at construction.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ScreenSettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = provideViewModel()
        // Kept in a field because onViewCreated reaches composeView through it; it is only valid
        // after this method has run.
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has registered the observer, so each resume emits a value and
        // triggers a reload even if the permission did not change.
        provideViewModel().notificationsAllowed.value = NotificationPermissions.areNotificationsEnabled(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        provideViewModel().event.observe(viewLifecycleOwner, ValueConsumer<Unit> { lazyValue.value.show() })
        binding.composeView.setContent {
            val state = provideViewModel().benefitSettingsState.collectAsStateWithLifecycle().value.content
            if (state is BenefitSettingsState.Content.Loaded) {
                // Read once and removed, so only the first Loaded composition highlights. For
                // example, with the argument true, later recompositions fall back to false.
                val highlight = arguments?.getBoolean("ARGUMENT_HIGHLIGHT_ALL_BENEFIT_SETTING", false) ?: false
                arguments?.remove("ARGUMENT_HIGHLIGHT_ALL_BENEFIT_SETTING")
                SiteTypeList(
                    null,
                    sites = state.settings,
                    onIrrelevantBenefitsToggled = provideViewModel()::onShowIrrelevantBenefitsToggled,
                    highlightIrrelevantBenefitSetting = highlight,
                )
            }
        }
        // launchWhenResumed suspends until the fragment is RESUMED, so load() never runs while the
        // screen is in the background.
        provideViewModel().notificationsAllowed.observe(viewLifecycleOwner) { lifecycleScope.launchWhenResumed { provideViewModel().load() } }
    }

    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // viewModel is read only when back is pressed, long after construction.
        override fun handleOnBackPressed() = viewModel.onNavigateBackClicked()
    }

    private val viewModel by viewModel<DiscoveryNotificationViewModel>()
    override fun provideViewModel() = viewModel

    /**
     * Created on the first event and reused, so repeated events show the same AlertDialog.
     */
    private val lazyValue = lazy {
        SettingsInitAction(0, this).invoke() as AlertDialog
    }
}
