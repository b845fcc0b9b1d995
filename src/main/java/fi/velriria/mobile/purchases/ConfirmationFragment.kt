/*
 * Shows a purchase confirmation screen from a data-bound layout and decides which parts are
 * visible from the view model's LiveData. Observers set up in onViewCreated forward navigation
 * events, move to the amount list when the confirmation expires, and show or hide the receipt
 * content depending on whether the confirmation state carries data. Pausing hides the content and
 * raises busy. The next resume finds busy still true, lowers it and sets completed, so leaving and
 * returning to the screen marks the flow completed. Back presses go to a callback registered
 * against this fragment's lifecycle.
 */
package fi.velriria.mobile.purchases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import common.base.BaseSecureFragment
import app.checkout.BackPressCallback as ConfirmationBackCallback
import app.checkout.PaymentConfirmationViewModel as ConfirmationViewModel
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import events.EventObserver
import app.ticket.binding.PurchaseCardBindingBase as ScreenConfirmationBinding
import fi.eventbrokers.sporttipassimobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmationFragment : BaseSecureFragment<ConfirmationViewModel>(true) {

    val viewModel: ConfirmationViewModel by viewModel()

    override fun provideViewModel() = viewModel
    /**
     * Set in onCreateView and read by onPause and the observers; because it is lateinit, touching
     * it before the view is created throws.
     */
    lateinit var binding: ScreenConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as owner, the callback is active only while the fragment is at least
        // STARTED and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
                this,
                onBackPressed = ConfirmationBackCallback(this) as OnBackPressedCallback.() -> Unit
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val rootView =
                DataBindingUtil.inflate<ScreenConfirmationBinding>(
                                inflater,
                                R.layout.screen_confirmation,
                                container,
                                false
                        )
                        .also { binding ->
                            binding.lifecycleOwner = viewLifecycleOwner
                            binding.setViewModel(viewModel)
                            // Content starts hidden until confirmationState delivers data;
                            // INVISIBLE keeps the frame's layout space while GONE gives up the
                            // content's.
                            binding.contentLayout.visibility = View.GONE
                            binding.contentFrame.visibility = View.INVISIBLE
                        }
                        .also { binding = it }
                        .root
        return rootView
    }

    override fun onPause() {
        viewModel.busy.value = true
        binding.contentLayout.visibility = View.GONE
        binding.badgeIcon.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.contentFrame.visibility = View.INVISIBLE
        binding.validityIndicator.showValidityAnimation = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // Comparing with true also skips a null or false value, so a first resume with no
            // earlier pause changes nothing. For example, a pause sets busy to true, and the
            // following resume sets busy to false and completed to true.
            busy.takeIf { it.value == true }?.apply {
                value = false
                completed.value = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationEventsView.observe(
                viewLifecycleOwner,
                EventObserver { directions: NavDirections ->
                    findNavController().navigate(directions)
                }
        )

        viewModel.isExpiredView.observe(
                viewLifecycleOwner,
                { isExpired ->
                    if (isExpired) {
                        findNavController().navigate(ConfirmationFragmentDirections.gotoAmountList())
                    }
                }
        )

        viewModel.confirmationState.observe(
                viewLifecycleOwner,
                { state ->
                    val isShowingConfirmation = state.data != null
                    // Only contentLayout and contentFrame are shown on the data branch; badgeIcon,
                    // errorView and the validity animation keep whatever state they already had.
                    if (!isShowingConfirmation) {
                        // Ensure receipt UI is hidden when not confirming
                        binding.contentLayout.visibility = View.GONE
                        binding.badgeIcon.visibility = View.GONE
                        binding.contentFrame.visibility = View.INVISIBLE
                        binding.validityIndicator.showValidityAnimation = false
                    } else {
                        binding.contentLayout.visibility = View.VISIBLE
                        binding.contentFrame.visibility = View.VISIBLE
                    }
                }
        )
    }
}
