/*
 * Hosts a Compose security screen inside a fragment, with a Koin-resolved view model that is also
 * handed to the secure base class. The composed screen receives the view model's data plus
 * callbacks for back navigation, opening links and completion. Each time the content block
 * composes, it replaces the parent fragment manager's result under ARGUMENT_SECURITY_RESULT with a
 * no-toast event. After the view is created, the view model is bound to this fragment in a block
 * tied to the RESUMED state.
 */
package fi.velriria.mobile.pin.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import common.base.BaseSecureFragment
import app.compose.SecurityScreen
import app.compose.bindViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.compose.SecurityFragment2
import app.security2.SecurityEvent
import text.TextProvider
import common.lifecycle.launchOnLifecycle

/**
 * Fragment wrapper around the Jetpack Compose security flow.
 *
 * - Shows a full-screen compose view
 * - Feeds the security data from the view model
 * - Reports the result to the parent fragment manager
 */
class PinFragment : BaseSecureFragment<SecurityFragment2>(true), TextProvider {
    /**
     * Delegates to the host activity when it also implements TextProvider, and returns an empty
     * string otherwise.
     */
    override fun getDisplayText(): String = (activity as? TextProvider)?.getDisplayText() ?: ""

    val viewModel: SecurityFragment2 by viewModel()

    override fun provideViewModel(): SecurityFragment2 = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the view model up front; the display text is only evaluated
        viewModel
        getDisplayText()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner being destroyed,
            // so the composition follows the fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val securityData = viewModel.data

                SecurityScreen(
                        securityData,
                        { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        viewModel::onOpenUrl,
                        viewModel::onCompleted
                )
                // Clears any stored result for this key in the parent fragment manager before
                // storing the no-toast event, and both calls run again whenever this content block
                // recomposes.
                clearFragmentResult("ARGUMENT_SECURITY_RESULT")
                setFragmentResult(
                        "ARGUMENT_SECURITY_RESULT",
                        bundleOf("ARGUMENT_SECURITY_RESULT_DATA" to SecurityEvent.NoToastEvent.instance)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.bindViewModel(this@PinFragment)
        }
    }
}
