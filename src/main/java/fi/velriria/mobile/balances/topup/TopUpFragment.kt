/*
 * Bottom sheet for entering a top-up amount. The arguments reach the view model in onCreateDialog,
 * before the dialog is built. The view is then inflated with the view model as its state, and
 * onViewCreated installs the decimal filter, shows the balance from the arguments and observes
 * topUpResult. Click listeners wait for onDialogShown because one of them needs the shown dialog.
 * The keyboard is raised in onResume, hidden in onPause and kept hidden on the activity after
 * dismiss.
 */
package fi.velriria.mobile.balances.topup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import common.base.BaseBottomSheetFragment
import callbacks.TopUpStateCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.balance.AbstractTopUpBinding as FragmentTopUpBinding
import editor.EditorActionHandler
import fi.velriria.mobile.common.view.ViewUtilsKt.hideKeyboard
import app.payment6.MyMoneyArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import topup.DecimalInputFilter
import topup.DismissOrActionClickListener
import topup.TopUpAmountFocusAction
import topup.TopUpButtonClickListener
import topup.TopUpViewModel
import views.bindBalance

class TopUpFragment : BaseBottomSheetFragment<TopUpViewModel>() {

    private val viewModelLazy: Lazy<TopUpViewModel> = viewModel()
    lateinit var binding: FragmentTopUpBinding

    override fun dismiss() {
        super.dismiss()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to an empty Bundle so the view model never receives null.
        provideViewModel().onArgumentsReceived(arguments ?: Bundle())
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopUpBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Gives the layout the view's lifecycle scope, which is cancelled when the view is
            // destroyed.
            balances = viewLifecycleOwner.lifecycleScope
            state = provideViewModel()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.amountInput)
    }

    override fun onResume() {
        super.onResume()
        binding.amountInput.requestFocus()
        // Focus comes first so the forced keyboard opens for the amount field. If the service is
        // not an InputMethodManager, the as? cast yields null and the toggle is skipped.
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
            .let { it as? InputMethodManager }?.toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces any filters set in the layout with the decimal filter alone.
        binding.amountInput.filters = arrayOf(DecimalInputFilter())

        arguments?.getParcelable<MyMoneyArguments>("ARGUMENT_BALANCES_MY_MONEY").also {
            // If the argument is absent, bindBalance receives null.
            binding.topUpMyMoney.bindBalance(it?.balance)
        }

        val state = provideViewModel().topUpResult
        state.observe(viewLifecycleOwner, Observer(TopUpStateCallback(1, this)))
        binding.amountInput.setOnEditorActionListener(EditorActionHandler(TopUpAmountFocusAction(this)))
    }

    override fun onDialogShown(dialogInterface: BottomSheetDialog) {
        binding.iconImage.setOnClickListener(DismissOrActionClickListener(dialogInterface, 0))
        binding.submitButton.setOnClickListener(TopUpButtonClickListener(this))
    }

    override fun provideViewModel(): TopUpViewModel {
        return viewModelLazy.value
    }
}
