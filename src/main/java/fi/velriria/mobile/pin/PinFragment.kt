/*
 * Hosts the Compose PIN screen and connects its view model to the rest of the navigation stack.
 * Each flow is collected on the view lifecycle. New security results go to the parent fragment
 * manager as a fragment result. A blocked-account signal is left in the saved state of the
 * back-stack entry below this one. One-shot view model events are shown as actions wired back to
 * the view model's callbacks. The view model is created lazily, so the caller's initializer runs
 * on first access.
 */
package fi.velriria.mobile.pin

import base.BaseFragment
import dependencies.PinDependency
import extensions.launchRepeatingOn
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import pinscreen.PinScreen
import pinscreen.PinViewModel
import pinscreen.PinViewModelInitializer
import toolbar.ToolbarTitleProvider

class PinFragment @JvmOverloads constructor(
    vmInitializer: PinViewModel.() -> Unit = {}
) : BaseFragment<PinViewModel>(true), ToolbarTitleProvider {

    // vmInitializer is passed to PinViewModelInitializer, which builds the view model the first
    // time this property is read.
    override val viewModel: PinViewModel by lazy(PinViewModelInitializer(this, vmInitializer))
    private val pinDependency: PinDependency by inject()

    // This falls back to an empty string when the host activity is not a ToolbarTitleProvider.
    override val toolbarTitle: String
        get() = (activity as? ToolbarTitleProvider)?.toolbarTitle ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title is read once, when the fragment is created, so later changes in the activity's
        // title are not seen.
        viewModel.setParentToolbarTitle(toolbarTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(inflater.context)
        val parentActivity = requireActivity()
        
            // ADJUST_RESIZE makes the activity window shrink when the keyboard opens. This is set
            // on the whole host activity, not only this fragment.
            parentActivity.window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        

        viewLifecycleOwner.launchRepeatingOn(Lifecycle.State.RESUMED) {
            viewModel.securityResults.collect { userToken ->
                // Hand the security result over to the parent fragment manager
                parentFragmentManager.clearFragmentResult("ARGUMENT_SECURITY_RESULT")
                // The stale result is cleared first, so a listener that has not consumed an
                // earlier token gets only the newest one.
                parentFragmentManager.setFragmentResult("ARGUMENT_SECURITY_RESULT", bundleOf(
                    "ARGUMENT_SECURITY_RESULT_DATA" to userToken,
                ))
            }
        }

        viewLifecycleOwner.launchRepeatingOn(Lifecycle.State.CREATED) {
            viewModel.accountBlocked
                .collect { blocked ->
                    if (blocked) {
                        val fragmentNavController = findNavController()
                        // The back queue is reversed so this fragment's entry comes first, and
                        // drop(1) skips it. For example, [graph, home, settings, pin] becomes
                        // [settings, home, graph], and the loop below picks settings.
                        val fragments = fragmentNavController.backQueue.reversed().drop(1)
                        val entryFragment = fragments.firstOrNull { it.destination !is NavGraph }
                        entryFragment?.savedStateHandle?.set("BLOCKED_ACCOUNT_RESULT", true)
                    }
                }
        }

        composeView.setContent {
            PinScreen()
        }

        // Listen for the view model events
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { event ->
                    // Take the event's content only once
                    val action = if (event.hasBeenHandled) {
                        null
                    } else {
                        event.hasBeenHandled = true
                        event.content
                    }
                    if (action != null) {
                        // If the view has already been destroyed, view is null and the action is
                        // dropped. Otherwise it is shown on a later pass of the view's message
                        // queue.
                        view?.post {
                            action.show(
                                this@PinFragment,
                                viewModel::onActionDismissed,
                                viewModel::onActionConfirmed,
                                viewModel::onActionItemSelected,
                            )
                        }
                    }
                }
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Every resume of the fragment is passed on to the view model.
        viewModel.onResume()
    }
}
