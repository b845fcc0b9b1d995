/*
 * Builds the registration form, binds it to a RegistrationViewModel and manages the soft keyboard
 * around it. Pressing Go on the email field calls validateAndLogin, but only while the register
 * button is enabled. The keyboard is toggled when the view is created and hidden whenever the
 * error dialog event fires.
 */
package fi.velriria.mobile.login.registration

import Fo.a_2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import databinding.FragmentRegistrationBinding
import editoractions.ImeActionListener
import editoractions.onImeAction
import events.EmptyObserver
import events.EventObserver
import fi.velriria.mobile.common.view.hideKeyboard
import loginflow.RegistrationViewModel
import ui.BaseViewModelFragment

class RegistrationFragment : BaseViewModelFragment<RegistrationViewModel>() {

    override val viewModelClass = RegistrationViewModel::class

    private lateinit var binding: FragmentRegistrationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentRegistrationBinding>(
            inflater, R.layout.fragment_registration, container, false, null
        ).apply {
            uiState = a_2.c(viewLifecycleOwner)
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // IME action 2 (Go) submits the form when the button is enabled
        onImeAction(binding.registrationEmail, 2, ImeActionListener {
            // Checking the button keeps the keyboard path from submitting in states where the
            // button itself could not be pressed.
            if (binding.registerButton.isEnabled) {
                viewModel.validateAndLogin()
            }
        })

        // The safe cast yields null if the service is not an InputMethodManager, and then the
        // keyboard is left alone.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // This toggles the keyboard's current state rather than only showing it.
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

        viewModel.startBankIdAuth.observe(viewLifecycleOwner, EmptyObserver)
        viewModel.errorDialogState.observe(viewLifecycleOwner, EventObserver<Unit> {
            // If the fragment has no view when the event arrives, nothing is hidden.
            view?.let { hideKeyboard(it) }
        })

        return binding.root
    }
}
