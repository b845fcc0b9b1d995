/*
 * Runs a six-box one-time-password screen whose digits come from an in-layout keyboard, a
 * clipboard paste or the view model. Key presses go to the focused box or, failing that, to the
 * first enabled empty one, and each change is announced through the injected A11yAnnouncer. While
 * resumed, it listens for clipboard changes and polls every 500 ms until it sees a plain-text
 * clip, passing a six-digit code to the view model's clipboardOtp. A non-null mediator value
 * clears the boxes last to first, and the activity's soft-input mode is swapped in onCreateView
 * and put back in onDestroyView.
 */
package fi.velriria.mobile.otp.v2

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.a11y.A11yAnnouncementsDelegate
import app.a11y.A11yAnnouncementsDelegateImpl
import app.a11y.A11yAnnouncer
import app.common2.ValueConsumer
import app.otp.ButtonClickListener
import app.otp.ClipboardListener
import app.otp.InvokeRunnable
import app.otp2.SetCharRunnable
import app.otp.OtpFocusClearRunnable
import app.otp.OtpFragmentCallback
import app.otp.OtpInputsCompletionCallback
import app.otp.OtpPasteTextWatcher
import app.otp.OtpTextChangedWatcher
import app.otp.OtpTextWatcher
import app.otp.OtpViewModel
import app.otp.verification.OtpVerificationBinding
import app.view.support.UiTextKt.formatText
import app.view.support.UiTextKt.resourceText
import app.viewmodel.OtpViewModelInitializer
import common.base.BaseSecureFragment
import fi.velriria.mobile.common.view.KeyboardView
import fi.velriria.mobile.otp.v2.view.OtpInputEditText
import fi.eventbrokers.sporttipassimobile.R
import org.koin.android.ext.android.inject

class OneTimePasswordFragment() :
    BaseSecureFragment<OtpViewModel>(), OtpInputEditText.BackspaceListener,
    A11yAnnouncementsDelegate by A11yAnnouncementsDelegateImpl() {

    /**
     * Set only by the secondary constructor, which defaults it to a no-op; the primary constructor
     * leaves it unset.
     */
    lateinit var vmInitializer: (OtpViewModel) -> Unit

    constructor(vmInitializer: (OtpViewModel) -> Unit = {}) : this() {
        this.vmInitializer = vmInitializer
    }

    override fun provideViewModel(): OtpViewModel {
        return viewModel
    }

    /**
     * Moves focus one box left; the first box has no predecessor, so a backspace on an empty first
     * box does nothing.
     */
    override fun onBackspaceOnEmpty(currentInput: OtpInputEditText) {
        when (currentInput) {
            binding.otpDigit2 -> binding.otpDigit1.requestFocus()
            binding.otpDigit3 -> binding.otpDigit2.requestFocus()
            binding.otpDigit4 -> binding.otpDigit3.requestFocus()
            binding.otpDigit5 -> binding.otpDigit4.requestFocus()
            binding.otpDigit6 -> binding.otpDigit5.requestFocus()
        }
    }

    lateinit var binding: OtpVerificationBinding
    lateinit var otpInputs: List<OtpInputEditText>
    lateinit var clipboardManager: ClipboardManager
    val announcer: A11yAnnouncer by inject()
    /**
     * Overwritten in onCreateView with the activity's mode at that moment and written back in
     * onDestroyView.
     */
    private var savedSoftInputMode: Int = 32

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtpVerificationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.otpState = this

        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        // Replaces the whole mode value, so the system keyboard stays hidden on window focus while
        // the in-layout keyboard is used.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

        binding.keyboard.keyboardListener = object : KeyboardView.KeyboardListener {
            // With no box focused and boxes 1 to 3 filled, findEmptyInput returns box 4,
            // clearInput finds it empty and moves focus to box 3, and the next backspace clears
            // box 3 and announces the removed digit.
            override fun onBackspace() {
                val currentInput = findFocusedInput()
                if (currentInput != null) {
                    clearInput(currentInput)
                } else {
                    val targetInput = findEmptyInput()
                    if (targetInput != null) {
                        clearInput(targetInput)
                    }
                }
            }

            // The digit replaces whatever the chosen box holds; with nothing focused and no
            // enabled empty box, the press is dropped without an announcement.
            override fun onDigit(i: Int) {
                val currentInput = findFocusedInput()
                if (currentInput != null) {
                    val digit = i.toString()
                    announcer.announce(formatText("%s %s", resourceText(R.string.a11y_added), digit))
                    currentInput.setText(digit)
                } else {
                    val targetInput = findEmptyInput()
                    if (targetInput != null) {
                        val digit = i.toString()
                        announcer.announce(formatText("%s %s", resourceText(R.string.a11y_added), digit))
                        targetInput.setText(digit)
                    }
                }
            }

            override fun onDelimiter() {
                // NOP
            }

            override fun clear() {
                clearOtpInputs()
            }

            private fun clearInput(target: OtpInputEditText) {
                if (!target.text.isNullOrEmpty()) {
                    target.text?.let {
                        announcer.announce(
                            formatText("%s %s", resourceText(R.string.a11y_removed), it.toString())
                        )
                        it.clear()
                    }
                } else {
                    onBackspaceOnEmpty(target)
                }
            }

            private fun findFocusedInput(): OtpInputEditText? =
                otpInputs.firstOrNull { it.isFocused }

            private fun findEmptyInput(): OtpInputEditText? =
                otpInputs.firstOrNull { it.isEnabled && it.text.isNullOrEmpty() }
        }

        binding.actionButton.setOnClickListener(ButtonClickListener(this))

        clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // An error clears the inputs; a null error leaves them as typed.
        viewModel.mediator.observe(viewLifecycleOwner) { error: Any? -> if (error != null) clearOtpInputs() }

        viewModel.result.observe(viewLifecycleOwner, ValueConsumer(OtpFragmentCallback(0, this)))

        // The list order is the digit order: OtpTextWatcher gets each index with lastIndex 5, and
        // the keyboard search, clearOtpInputs and fillInputs all take positions from it.
        otpInputs = listOf(
            binding.otpDigit1,
            binding.otpDigit2,
            binding.otpDigit3,
            binding.otpDigit4,
            binding.otpDigit5,
            binding.otpDigit6
        )

        binding.otpDigit1.addTextChangedListener(OtpPasteTextWatcher(this))
        val lastInput = otpInputs.lastIndex
        otpInputs.forEachIndexed { index, textView ->
            textView.addTextChangedListener(OtpTextChangedWatcher(inputWatcher))
            textView.addTextChangedListener(OtpTextWatcher(this, index, lastInput))
        }

        binding.descriptionView.movementMethod = LinkMovementMethod.getInstance()
        // Links in the description become tappable, and the transparent highlight leaves no
        // coloured block behind a tapped span.
        binding.descriptionView.highlightColor = android.graphics.Color.TRANSPARENT
        return binding.root
    }

    // Clears the filled inputs one after another with a staggered delay.
    fun clearOtpInputs() {
        // With all six filled, i = 0..5 gives delays of 150, 205, 250, 285, 310 and 325 ms, so the
        // gaps shrink by 10 ms per step and the last box clears first.
        otpInputs.reversed().filter { !it.text.isNullOrEmpty() }.forEachIndexed { i, edit ->
            edit.postDelayed(
                OtpFocusClearRunnable(i, this, edit),
                (60 - i * 5) * i + 150L
            )
        }
    }

    /**
     * Initialized at construction, so it exists when onCreateView hands it to the per-box watchers
     * even though it is declared below that method.
     */
    private val inputWatcher = OtpInputsCompletionCallback(this)

    override fun onDestroyView() {
        requireActivity().window.setSoftInputMode(savedSoftInputMode)
        super.onDestroyView()
    }

    private val clipListener = ClipboardListener(this)

    override fun onPause() {
        super.onPause()
        // Dropping both the listener and any pending retry stops clipboard reads while the
        // fragment is not resumed.
        clipboardManager.removePrimaryClipChangedListener(clipListener)
        binding.root.removeCallbacks(clipboardRetry)
    }

    // Reads the clipboard; without a plain-text clip it looks again 500 ms later.
    private val clipboardCheck: () -> Unit = {
        if (!pasteFromClipboard()) binding.root.postDelayed(clipboardRetry, 500L)
    }

    /**
     * Declared after clipboardCheck so that lambda is already set when wrapped here; the lambda
     * reads clipboardRetry only when it runs.
     */
    private val clipboardRetry = InvokeRunnable(clipboardCheck)

    override fun onResume() {
        super.onResume()
        clipboardManager.addPrimaryClipChangedListener(clipListener)
        // Starts the polling chain, which re-posts itself through clipboardCheck until
        // pasteFromClipboard returns true.
        binding.root.postDelayed(clipboardRetry, 500L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.otpDigit1.requestFocus()
    }

    private val viewModel: OtpViewModel by lazy(OtpViewModelInitializer(1, this))

    // Hands a six-character plain-text clip to the view model; returns true if a plain-text clip was present.
    fun pasteFromClipboard(): Boolean {
        if (clipboardManager.hasPrimaryClip()) {
            val description = clipboardManager.primaryClipDescription
            if (description == null || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                clipboardManager.primaryClip?.let { clip ->
                    val item = clip.getItemAt(0)
                    val model = provideViewModel()
                    val pasted = item.text?.toString()
                    val clipboardOtp = model.clipboardOtp
                    // Examples: "123456" that differs from the stored value is stored; "12345a" or
                    // "1234" sets null; an item without text leaves an existing code unchanged and
                    // writes null only when nothing is stored.
                    if (pasted != null || clipboardOtp.value == null) {
                        if (pasted != null && pasted.length == 6) {
                            if (pasted != clipboardOtp.value) {
                                clipboardOtp.value = if (pasted.all { it in '0'..'9' }) pasted else null
                            }
                        } else {
                            clipboardOtp.value = null
                        }
                    }
                }
                // True is returned for any plain-text clip, even one that held no code, which ends
                // the 500 ms polling.
                return true
            }
        }
        return false
    }

    fun fillInputs(content: CharSequence) {
        // Each box gets its own runnable with its index; delays grow by 60 ms from 150 ms, so the
        // sixth box is set at 450 ms.
        otpInputs.forEachIndexed { i, textView ->
            textView.postDelayed(SetCharRunnable(content, i, textView), 150L + i * 60)
        }
    }
}
