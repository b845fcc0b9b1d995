/*
 * Drives a four-digit PIN entry screen by mirroring an interactor's flows into UI state and
 * sending user actions back to it. The init block starts six collectors in viewModelScope. New
 * interactor state resets the input, and context errors clear the input and then set an inline
 * error resource or a top-level message. The job and biometry flows toggle flags, results go to
 * the listener, and external errors feed the message. Typed digits go through updateInputState,
 * which submits a PinProof at four characters. Every path copies and overwrites mutableInputState,
 * so each write keeps the fields it does not set.
 */
package app.pinentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.a11y.A11yAnnouncer
import app.backbutton.AlertState
import app.backbutton.PinEntryState
import app.backbutton.PinEntryViewState
import app.biometric.Proof
import app.biometric.Proof.BiometryProof
import errors.ErrorInfo
import errors.ErrorMessage
import logging.AppLogger
import app.view.support.UiText
import java.security.Signature
import domain.resource.AuthError.ApiError2.SecretError.ChallengeExpiredError
import domain.resource.AuthError.ApiError2.SecretError.ChallengeFailedError
import domain.resource.AuthError.ApiError2.SecretError.FullAuthenticationRequiredError
import domain.resource.AuthError.ApiError2.SecretError.PinsDontMatchError
import domain.resource.AuthError.PersonalDataError.PersonalDataErrorWithDetails
import domain.resource.AuthError.PersonalDataError.PersonalDataMismatchError
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import pin.interactor.IxsaLor

/**
 * Accessibility calls such as announce below are delegated to delegate.
 */
class PinEntryViewModel<C : Any>(
    internal val viewConfig: PinEntryState,
    private val store: IxsaLor<PinEntryViewState, C>,
    private val listener: PinEntryCallbacks<C>,
    private val errors : Flow<ErrorMessage>,
    internal val delegate : A11yAnnouncer
) : ViewModel(), A11yAnnouncer by delegate {

    val pinState = store.state
    /**
     * Started eagerly with a null initial value, so it holds null until the interactor's stateFlow
     * emits.
     */
    val stateFlow = store.stateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * The one-slot buffer lets the non-suspending tryEmit calls below hold a value for a slow
     * collector.
     */
    internal val biometryTrigger = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * Passes every explicit false trigger but only the first true from the interactor, so later
     * availability changes do not reach this flow.
     */
    val biometryAvailable = merge(biometryTrigger, store.biometryAvailable.filter { it }.take(1))

    private val mutableInputState = MutableStateFlow(PinEntryInputState())
    val inputState = mutableInputState.asStateFlow()

    private val mutableMessage : MutableStateFlow<ErrorMessage?> = MutableStateFlow(null)
    val message = mutableMessage.asStateFlow()

    init {
        viewModelScope.launch {
            // Any new interactor state replaces the input with a default PinEntryInputState,
            // dropping digits, error and flags.
            store.state.collect {
                mutableInputState.value = PinEntryInputState()
            }
        }

        viewModelScope.launch {
            store.context.collect {
                // Clearing first also clears the message and error, so only what the branches
                // below set survives each context emission.
                updateInputState("")

                when (it) {
                    is ChallengeFailedError -> {
                        // attempts picks the text, e.g. 1 gives the single-remaining-try message
                        // and 3 or more the generic validation error.
                        val res = when (it.attempts) {
                            0 -> R.string.pin_logging_out_message
                            1 -> R.string.pin_remaining_try_message
                            2 -> R.string.pin_remaining_tries_message
                            else -> R.string.pin_validation_error_message
                        }

                        mutableInputState.value = inputState.value.copy(error = res)
                    }
                    is PinsDontMatchError -> {
                        mutableInputState.value = inputState.value.copy(error = R.string.pins_do_not_match)
                    }
                    else -> {}
                }

                // Errors handled inline above are skipped here, and so are null and the
                // personal-data errors. Expired challenges and unlisted errors become the
                // top-level message, and full-authentication errors call the listener's onSubmit
                // instead.
                when (it) {
                    is ChallengeFailedError -> {}
                    is PinsDontMatchError -> {}
                    is ChallengeExpiredError -> mutableMessage.value = ErrorInfo.of(it)
                    is PersonalDataErrorWithDetails -> {}
                    is PersonalDataMismatchError -> {}
                    is FullAuthenticationRequiredError -> listener.onSubmit()
                    null -> {}
                    else -> mutableMessage.value = ErrorInfo.of(it)
                }
            }
        }

        @Suppress("OPT_IN_USAGE")
        viewModelScope.launch {
            // Each Boolean from the job flow sets only the loading flag.
            store.job.collectLatest(::updateLoadingInputState)
        }

        viewModelScope.launch {
            store.resultFlow.collectLatest {
                // Results are forwarded to the listener as they arrive.
                listener.onInput(it)
            }
        }

        @Suppress("OPT_IN_USAGE")
        viewModelScope.launch {
            store.biometryAvailable.collectLatest(::updateBiometryInputState)
        }

        viewModelScope.launch {
            errors.collect {
                // An external error replaces any current message until the next updateInputState
                // clears it.
                mutableMessage.value = it
            }
        }
    }

    fun onBiometryFailed() {
        biometryTrigger.tryEmit(false)
        // Clears the digits so a fresh PIN can be typed after the biometric attempt fails.
        mutableInputState.value = inputState.value.copy(
            input = "",
            error = R.string.pin_error_biometrics_failed,
        )
    }

    /** The interactor of this step (back inside the step, skip). */
    val ixsaLor: IxsaLor<PinEntryViewState, C> get() = store

    /** Closes the flow (the step's close action). */
    fun close() = listener.onClear()

    /** Opens the forgot-PIN step. */
    fun openForgotPin() = listener.onBiometry()

    /** Back in the foreground: the step starts over. */
    fun refresh() = store.reset()

    /** The biometric prompt signed with the device key: the signature is the proof. */
    fun onBiometrySucceeded(signature: Signature) = store.handleInput(BiometryProof(signature))

    /**
     * Confirmation passes true and dismissal passes false to the same interactor call.
     */
    fun onAlertConfirmed(alert: AlertState) = store.onAlertResult(alert, true)

    fun onAlertDismissed(alert: AlertState) = store.onAlertResult(alert, false)

    fun onBiometryCancelled() {
        biometryTrigger.tryEmit(false)
    }

    fun updateInputState(value: String) {
        // Accepted lengths are 0 to 4. A longer value is logged and dropped, leaving all state
        // unchanged.
        if (value.length > 4) {
            AppLogger.instance.log("Unable to update inputState with a new value")
            return
        }

        mutableMessage.value = null
        mutableInputState.value = inputState.value.copy(input = value, error = null)

        // At exactly four characters, submission runs 200 ms later with the captured value. Later
        // typing does not cancel this coroutine, and the announcement comes before handleInput.
        if (value.length == 4) {
            viewModelScope.launch {
                delay(200)
                announce(viewModelScope, UiText.fromResource(R.string.a11y_pin_code_hint))
                store.handleInput(Proof.PinProof(value))
            }
        }
    }

    private fun updateLoadingInputState(fetching: Boolean) {
        // copy keeps input and error, so loading changes never erase typed digits.
        mutableInputState.value = inputState.value.copy(loading = fetching)
    }

    private fun updateBiometryInputState(fetching: Boolean) {
        // Stores every availability value from the interactor, unlike biometryAvailable, which
        // passes only the first true.
        mutableInputState.value = inputState.value.copy(isBiometryAvailable = fetching)
    }
}
