/*
 * Provides a shared fragment base for six-digit one-time-password entry screens driven by a view
 * model of type VM. onCreateView inflates the binding, saves the window's soft-input mode and then
 * hides the system keyboard. It also routes the on-screen keypad to whichever input has focus and
 * attaches text watchers to all six inputs. onResume registers a clipboard listener and posts a
 * delayed paste check, onPause removes that listener, and onDestroyView restores the saved
 * soft-input mode. Clearing and filling the inputs are staggered through runnables posted on each
 * input's handler.
 */
package app.otp2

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
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import callback.FragmentCallback
import databinding.ScreenOnetimepasswordBinding
import fi.velriria.mobile.common.view.KeyboardView
import fi.velriria.mobile.otp.v2.view.OtpInputEditText
import app.mainscreen.StateFilter
import task.TaskRunnable

/**
 * Common logic for OTP fragments: handles the inputs, clipboard pasting and UI bindings.
 */
abstract class BaseOtpFragment<R, VM : OtpViewModel<R>>(
    userCanBeFullyLoggedIn: Boolean
) : BaseFragment<VM>(userCanBeFullyLoggedIn), OtpInputEditText.BackspaceListener {

    /**
     * Both are assigned in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenOnetimepasswordBinding
    lateinit var otpInputs: List<OtpInputEditText>

    /**
     * Assigned in onCreateView; onResume and onPause depend on it being set before they run.
     */
    lateinit var clipboardManager: ClipboardManager
    /**
     * Overwritten in onCreateView with the activity's current mode and written back in
     * onDestroyView; the initial value is used only if onDestroyView runs without a prior capture.
     */
    private var savedSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    // posted shortly after the fragment resumes
    val pasteCheckTask = DelayedFocusAction(this)

    // fires when clipboard data changes
    private val clipboardChangeListener = ClipboardChangeListener(this)

    /**
     * Notified of edits in every OTP input.
     */
    private val otpTextWatcher = OtpTextChangedHandler(this)

    /**
     * Moves focus one field back when backspace is pressed in an empty input; otpInput1 matches no
     * branch, so focus stays on it. The keypad's onBackspace calls this as well.
     */
    final override fun onBackspaceOnEmpty(editText: OtpInputEditText) {
        when (editText) {
            binding.otpInput2 -> binding.otpInput1.requestFocus()
            binding.otpInput3 -> binding.otpInput2.requestFocus()
            binding.otpInput4 -> binding.otpInput3.requestFocus()
            binding.otpInput5 -> binding.otpInput4.requestFocus()
            binding.otpInput6 -> binding.otpInput5.requestFocus()
        }
    }

    /**
     * Inflates the OTP UI, wires listeners, and routes state observers shared across implementations.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ScreenOnetimepasswordBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BaseOtpFragment.viewModel
            listener = this@BaseOtpFragment
            // Captured before the mode is changed on the next line, so the value restored later is
            // the one the activity had before this screen.
            savedSoftInputMode = requireActivity().window.attributes.softInputMode
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            this.keyboardView.keyboardListener = object : KeyboardView.KeyboardListener {
                override fun onDelimiter() {}
                override fun onDigit(digit: Int) {
                    // A digit replaces the whole text of the focused input, and nothing happens
                    // when no input has focus; otpInputs is assigned later in this method, but the
                    // listener only runs on key presses after that.
                    otpInputs.find { it.isFocused }?.setText(digit.toString())
                }

                override fun onBackspace() {
                    otpInputs.find { it.isFocused }?.apply {
                        // A filled field is cleared first, and a second press on the now-empty
                        // field steps focus back.
                        if (this.text.isNullOrEmpty()) onBackspaceOnEmpty(this) else this.text?.clear()
                    }
                }

                override fun clear() {
                    clearFilledInputs()
                }
            }
            this.submitButton.setOnClickListener(TryPasteClickListener(
                this@BaseOtpFragment
            ))
        }

        this.binding = binding
        clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // A shown error clears the filled inputs for the next try.
        this.viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { if (it != null) clearFilledInputs() })

        binding.toolbar.isAllowMultilineTitle = true

        // Verification results are mapped through StateFilter(1) and delivered to
        // FragmentCallback(1, this), scoped to the view lifecycle.
        viewModel.getVerificationResult().map(StateFilter(1)).observe(viewLifecycleOwner, Observer(
            FragmentCallback(1, this)
        ))

        // The order of this list matters: the focus watchers get their index from it,
        // fillOtpFromSequence uses it for delays, and clearFilledInputs reverses it.
        otpInputs = listOf(
            binding.otpInput1,
            binding.otpInput2,
            binding.otpInput3,
            binding.otpInput4,
            binding.otpInput5,
            binding.otpInput6
        )

        // Only the first input gets this extra watcher, in addition to the per-input watchers
        // below.
        binding.otpInput1.addTextChangedListener(OtpCodeWatcher(this))

        this.otpInputs.forEachIndexed { index, editText ->
            editText.addTextChangedListener(OtpTextChangedWatcher(this.otpTextWatcher))

            editText.addTextChangedListener(OtpFocusWatcher(index, this, editText))
        }

        binding.linkText.movementMethod = LinkMovementMethod.getInstance()
        binding.linkText.highlightColor = Color.TRANSPARENT

        return binding.root
    }

    final override fun onDestroyView() {
        // Puts back the mode captured in onCreateView before the view is torn down.
        requireActivity().window.setSoftInputMode(savedSoftInputMode)
        super.onDestroyView()
    }

    final override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so clipboard changes are not delivered while
        // the fragment is paused.
        clipboardManager.removePrimaryClipChangedListener(clipboardChangeListener)
    }

    /**
     * Registers the clipboard listener and schedules the first paste check once the fragment resumes.
     */
    final override fun onResume() {
        super.onResume()
        clipboardManager.addPrimaryClipChangedListener(clipboardChangeListener)
        val action = TaskRunnable(1, pasteCheckTask)
        // The paste check runs on the root view's handler 500 ms after each resume.
        binding.root.postDelayed(action, 500L)
    }

    /**
     * Focuses the first OTP field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.otpInput1.requestFocus()
    }

    /**
     * Empties all populated inputs, last one first, with staggered delays.
     */
    fun clearFilledInputs() {
        // Reversing before filtering makes index 0 the last filled input, so clearing runs from
        // the end backward.
        val filledInputs = otpInputs.reversed().filter { !it.text.isNullOrEmpty() }

        // stagger the clearing of the inputs
        filledInputs.forEachIndexed { index, otpInputEditText ->
            val delay = (60 - index * 5) * index + 150L
            // Delay is (60 - 5i)·i + 150 ms: indices 0 to 5 give 150, 205, 250, 285, 310 and 325
            // ms, so the gaps shrink from 55 to 15 ms.
            otpInputEditText.postDelayed(FocusAndClearRunnable(index, this, otpInputEditText), delay)
        }
    }

    /**
     * Offers pasting OTP digits copied to the clipboard.
     */
    fun tryPasteOtp(): Boolean {
        // Returns false when there is no clip or the clip is not plain text; otherwise returns
        // true, whether or not a usable code was found.
        if (!clipboardManager.hasPrimaryClip()) {
            return false
        }

        val desc = clipboardManager.primaryClipDescription
        // only plain text clipboard content is considered
        if (desc != null && !desc.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            // A null description does not block; only a description lacking plain text returns
            // false.
            return false
        }

        val clip = clipboardManager.primaryClip
        if (clip != null) {
            // Only the first clip item is considered.
            val item = clip.getItemAt(0)
            val clipboardCode = viewModel.clipboardCode
            val candidate = item.text?.toString()
            // a six-character number from the clipboard is kept as the code candidate
            if (candidate != null || clipboardCode.value == null) {
                // This branch runs when the clip has text or no code is stored yet, so a clip
                // without text leaves an already stored code untouched.
                if (candidate != null && candidate.length == 6) {
                    // Skipping an identical value avoids setting the LiveData again and
                    // re-notifying its observers.
                    if (candidate != clipboardCode.value) {
                        // "123456" is stored, while "12a456" stores null because it does not parse
                        // as an Int; text of any other length also resets the value to null.
                        clipboardCode.value = if (candidate.toIntOrNull() != null) candidate else null
                    }
                } else {
                    clipboardCode.value = null
                }
            }
        }

        return true
    }

    /**
     * Fills the individual inputs one by one with staggered delays.
     */
    fun fillOtpFromSequence(sequence: CharSequence) {
        val baseDelay = 150L

        otpInputs.forEachIndexed { index, editText ->
            val delayMillis = baseDelay + (index * 60L)
            // Input i is posted at 150 + 60·i ms, so the six inputs run at 150, 210, 270, 330, 390
            // and 450 ms.
            editText.postDelayed(SetCharRunnable(sequence, index, editText), delayMillis)
        }
    }
}
