/*
 * Runs a six-digit one-time password screen made of six single-character inputs, filled from an
 * on-screen keyboard or from the clipboard. Each input's OtpWatcher calls inputChangedHandler,
 * which joins the six texts and launches submitOtp once all of them are filled. While the fragment
 * is resumed, a clipboard listener and a 500 ms polling runnable keep viewModel.clipboardCode up
 * to date, and the paste button copies that code into the inputs with staggered delays.
 * onCreateView saves the window's soft input mode and hides the system keyboard, and onDestroyView
 * puts the saved mode back. View model events turn the inputs on and off and move the focus after
 * a paste.
 */
package fi.velriria.mobile.otp

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import base.BaseViewModelFragment
import databinding.FragmentOneTimePasswordBinding
import event.EventObserver
import fi.velriria.mobile.common.view.KeyboardView
import fi.velriria.mobile.otp.view.OtpInputEditText
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import logging.Logger
import onetimepassword.ClipboardChangeListener
import onetimepassword.DelayedClearRunnable
import onetimepassword.FirstInputWatcher
import onetimepassword.IndexedInputWatcher
import onetimepassword.ObserverWrapper
import onetimepassword.OneTimePasswordViewModel
import onetimepassword.OtpWatcher

class OneTimePasswordFragment : BaseViewModelFragment<OneTimePasswordViewModel>(), OtpInputEditText.OnBackspaceListener {
    private lateinit var binding: FragmentOneTimePasswordBinding
    private lateinit var otpInputs: List<OtpInputEditText>
    private lateinit var clipboardManager: ClipboardManager

    /**
     * Holds the activity's soft input mode captured in onCreateView, so onDestroyView can restore
     * it.
     */
    private var softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    // Moves the focus to the previous input; nothing happens on the first one
    override fun onBackspaceOnEmpty(inputEdit: OtpInputEditText) {
        when (inputEdit) {
            binding.otpInput2 -> binding.otpInput1.requestFocus()
            binding.otpInput3 -> binding.otpInput2.requestFocus()
            binding.otpInput4 -> binding.otpInput3.requestFocus()
            binding.otpInput5 -> binding.otpInput4.requestFocus()
            binding.otpInput6 -> binding.otpInput5.requestFocus()
        }
    }

    private val clipboardListener = ClipboardChangeListener(this)
    /**
     * Ignores the text-change arguments and submits only when every input holds at least one
     * character, for example right after the sixth digit is entered.
     */
    private val inputChangedHandler = {
            _: CharSequence, _: Int, _: Int, _: Int ->
        if (otpInputs.all {it.length() > 0}) {
            val model = viewModel
            val code = otpInputs.joinToString("") { it.text.toString() }
            Logger.debug("launchAction")
            // The submission runs in viewModelScope, so it is tied to the view model's lifetime,
            // not to the fragment's view.
            model.viewModelScope.launch {
                model.submitOtp(code)
            }
        }
    }

    // Keeps checking the clipboard until it can be read
    private val delayedRefresh: () -> Unit = {
        if (!hasClipboardCode()) binding.root.postDelayed(refreshRunnable, 500)
    }

    /**
     * A single Runnable instance is needed so that removeCallbacks in onPause cancels the same
     * object that postDelayed queued; a new lambda each time could not be removed.
     */
    private val refreshRunnable = Runnable { delayedRefresh() }

    override val viewModelClass: KClass<OneTimePasswordViewModel> = OneTimePasswordViewModel::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOneTimePasswordBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OneTimePasswordFragment.viewModel
            listener = this@OneTimePasswordFragment
        }
        // Saves the current mode before forcing SOFT_INPUT_STATE_HIDDEN, because digits come from
        // binding.keyboard instead of the system keyboard.
        softInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.keyboard.setKeyboardListener(object: KeyboardView.KeyboardListener {
            override fun onConfirm() {
            }

            // Writes the digit into whichever input has focus and does nothing if no input is
            // focused.
            override fun onNumber(number: Int) {
                (otpInputs.firstOrNull { it.isFocused } as? TextView)
                    ?.let { textView -> textView.text = number.toString() }
            }

            // A non-empty focused input is cleared, and an empty one hands the focus back through
            // onBackspaceOnEmpty.
            override fun onBackspace() {
                val inputEdit = otpInputs.firstOrNull { it.isFocused } ?: return
                if (inputEdit.length() > 0) {
                    inputEdit.text?.clear()
                } else {
                    onBackspaceOnEmpty(inputEdit)
                }
            }

            override fun clear() {
                clearFilledInputs()
            }
        })
        binding.pasteButton.setOnClickListener {
            pasteClipboard()
        }
        // This must be assigned before onResume registers the clipboard listener, which the
        // lifecycle ensures.
        clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        viewModel.events.observe(viewLifecycleOwner, ObserverWrapper(::handleInputStates))
        viewModel.pasteEvent.observe(viewLifecycleOwner, EventObserver(::pasteFocus))

        // The list order sets the digit order of the submitted code and the index given to each
        // IndexedInputWatcher.
        otpInputs = listOf(binding.otpInput1, binding.otpInput2, binding.otpInput3, binding.otpInput4, binding.otpInput5, binding.otpInput6)
        binding.apply {
            otpInput1.addTextChangedListener(FirstInputWatcher(this@OneTimePasswordFragment))
            otpInputs.forEachIndexed { index, inputEditText ->
                inputEditText.addTextChangedListener(OtpWatcher(inputChangedHandler))
                inputEditText.addTextChangedListener(IndexedInputWatcher(index, this@OneTimePasswordFragment, inputEditText))
            }
        }

        // remove selection marker
        binding.infoText.apply {
            setMovementMethod(LinkMovementMethod.getInstance())
            setHighlightColor(Color.TRANSPARENT)
        }

        return binding.root
    }

    override fun onDestroyView() {
        requireActivity().window.setSoftInputMode(softInputMode)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering the listener and cancelling the pending poll stops clipboard reads while
        // the fragment is paused.
        clipboardManager.removePrimaryClipChangedListener(clipboardListener)
        binding.root.removeCallbacks(refreshRunnable)
    }

    override fun onResume() {
        super.onResume()
        clipboardManager.addPrimaryClipChangedListener(clipboardListener)
        // Check the clipboard contents again after a delay
        binding.root.postDelayed(refreshRunnable, 500)
    }

    // Publishes a numeric six character clipboard text as the code to paste.
    // Returns false when there is no clip or the clip is not plain text.
    fun hasClipboardCode(): Boolean {
        if (!clipboardManager.hasPrimaryClip()) return false
        if (clipboardManager.primaryClipDescription?.hasMimeType(
                ClipDescription.MIMETYPE_TEXT_PLAIN) == false) return false
        // A null clip after hasPrimaryClip still returns true, which stops the polling in
        // delayedRefresh. A null description is not rejected by the check above.
        val clip = clipboardManager.primaryClip ?: return true
        val clipboardText = clip.run {
            getItemAt(0).text?.toString()
        }

        viewModel.clipboardCode.apply {
            // The block runs when the clip has text, or when no code is stored yet. Null text with
            // a code already stored leaves that code unchanged.
            if (clipboardText != null || value == null) {
                // The length must equal the number of inputs, so "12345" with six inputs clears
                // the stored code to null.
                if (clipboardText == null || clipboardText.length != otpInputs.size) {
                    value = null
                    return@apply
                }
                // Text that isn't all digits is stored as null, so "123456" is offered but
                // "12a456" is not.
                if (clipboardText != value) value =
                    clipboardText.takeIf { it.all { c -> c in '0'..'9' } }
            }
        }
        return true
    }

    private fun pasteClipboard() {
        // Pasting does nothing while no code is stored.
        viewModel.clipboardCode.value?.let { code -> fillInputs(code) }
    }

    private fun handleInputStates(enabled: Boolean) {
        otpInputs.forEach { it.isEnabled = enabled }
    }

    private fun pasteFocus(unit: Unit) {
        // otpInput1 is first in the list and always matches, so this always focuses otpInput1.
        otpInputs.firstOrNull { it == binding.otpInput1 || it.text.isNullOrEmpty() }?.requestFocus()
    }

    /**
     * Input i is set after 150 + 60·i ms (150, 210 … 450 ms), so the digits appear one by one. A
     * shorter code leaves the later inputs empty.
     */
    fun fillInputs(code: CharSequence) = otpInputs.forEachIndexed { index, inputEdit ->
        inputEdit.postDelayed({
            val char = code.elementAtOrNull(index)?.toString() ?: ""
            inputEdit.setText(char)
        }, 150L + index * 60)
    }

    private fun clearFilledInputs() {
        // Clears the non-empty inputs from last to first. Delays are 150 + (60 − 5i)·i ms: 150,
        // 205, 250, 285, 310 and 325, so the gaps shrink.
        otpInputs.reversed().filter { !it.text.isNullOrEmpty() }
            .forEachIndexed { index, textView ->
                textView.postDelayed(
                    DelayedClearRunnable(index, this, textView), 150L + (60 - index * 5) * index
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the first input focus once the view exists, so keyboard digits have a target.
        binding.otpInput1.requestFocus()
    }
}
