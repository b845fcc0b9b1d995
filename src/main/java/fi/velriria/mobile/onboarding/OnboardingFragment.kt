/*
 * Shows the onboarding screen as a ComposeView. It intercepts the back press so the view model can
 * navigate home. When navigationFlow emits, it removes its callback and replays the press so the
 * activity handles it. The window switches to adjust-resize in onCreate and goes back to the saved
 * mode in onDestroy, which also releases the background video cache. Each onResume consumes
 * one-shot signals from MenuResult and the activity's intent extras, then resets the navigator or
 * shows the blocked-account error.
 */
package fi.velriria.mobile.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import app.menu.MenuResult
import common.base.BaseSecureFragment
import common.events.handleEvent
import common.lifecycle.collectOnCreate
import common.lifecycle.repeatOnViewStarted
import common.window.SoftInputState
import domain.resource.AuthError
import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger
import onboarding2.CacheHolder
import onboarding2.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import text.TextProvider

@SuppressLint("UnsafeOptInUsageError")
class OnboardingFragment : BaseSecureFragment<OnboardingViewModel>(), TextProvider {

    /**
     * Assigned in onCreate and read in onDestroy, so it is set for the whole fragment lifetime.
     */
    private lateinit var bgVideoDataSource: CacheHolder

    private val viewModel: OnboardingViewModel by viewModel()

    /**
     * Created enabled and stays registered until a navigation event removes it.
     */
    private val backPressCallback = OnboardingBackCallback()
    private val softInputState = SoftInputState()


    override fun provideViewModel(): OnboardingViewModel = viewModel

    /**
     * Gives an empty string when the host activity is not a TextProvider or returns null.
     */
    override fun getDisplayText(): String = (activity as? TextProvider)?.getDisplayText() ?: ""

    init {
        collectOnCreate {
            viewModel.navigationFlow.collectLatest {
                // stop intercepting and let the activity handle the back press
                backPressCallback.remove()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private inner class OnboardingBackCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            viewModel.navigateHome()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads from the host activity, so this must run after the fragment is attached.
        viewModel.launchTarget = getDisplayText()
        bgVideoDataSource = CacheHolder(requireContext())

        // Passing this as the lifecycle owner lets the dispatcher drop the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)

        // remember the current mode and resize the content when the soft keyboard is shown
        softInputState.apply {
            // The old mode is saved before it is overwritten, so onDestroy can restore it.
            originalMode = requireActivity().window.attributes.softInputMode
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle, so a view recreated from the
            // back stack builds a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                LayoutState(
                    edgeToEdge = true
                ) {
                    OnboardingContent()
                }
            }
        }

    override fun onDestroy() {
        // The safe call skips the release when no cache was created.
        bgVideoDataSource.cache?.release()
        softInputState.originalMode?.let {
            requireActivity().window.setSoftInputMode(
                it
            )
        } ?: AppLogger.warn("originalSoftInputMode not set, soft input mode not restored")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Only a true result is cleared and acted on, so the navigator resets once. A false result
        // stays stored.
        MenuResult.get<Boolean>(this, "BLOCKED_ACCOUNT_RESULT")?.let {
            if (it) {
                // clear result
                MenuResult.clear(this, "BLOCKED_ACCOUNT_RESULT")
                viewModel.navigator.reset()
            }
        }
        val intent = requireActivity().intent
        if (intent.extras?.getBoolean("ACCOUNT_BLOCKED_TOAST") == true) {
            // Each extra is removed before it is acted on, because the same intent is read again
            // on the next resume.
            intent.removeExtra("ACCOUNT_BLOCKED_TOAST")
            viewModel.navigator.showError(
                AuthError.ApiError2.AccountBlockedError()
            )
        }
        if (intent.extras?.getBoolean("ONBOARDING_START") == true) {
            intent.removeExtra("ONBOARDING_START")
            viewModel.navigator.reset()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view is at least STARTED, and it restarts on each start,
        // so no events are handled in the background.
        repeatOnViewStarted(Lifecycle.State.STARTED) {
            viewModel.eventFlow.collect {
                handleEvent(requireContext())
            }
        }

    }

}
