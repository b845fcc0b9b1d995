/*
 * Renders the PIN entry screen from a view model. PinEntryContent collects the view model's flows
 * with lifecycle awareness, logs each one, and passes their current values and callbacks to
 * PinEntryBody, which wraps PinEntryScreen in a full-size PinEntryLayout. Keypad events edit the
 * input through updateInputState and announce each added or removed character. An alert dialog and
 * the biometric prompt are composed only while their flows hold a non-null alert or true.
 */
package app.pinentry

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import errors.ErrorMessage
import app.backbutton.AlertState
import app.backbutton.PinEntryState
import app.backbutton.PinEntryViewState
import app.biometry.BiometricPrompt
import app.view.support.UiText
import app.common2.BackgroundObserver
import app.debug.logState
import app.debug.logStateChanges
import app.keypad.PinKey
import logging.AppLogger
import text.format.TextSource
import fi.eventbrokers.sporttipassimobile.R

@Composable
internal fun PinEntryLayout(unmarkedState: PinEntryState, unmarkedContent: @Composable () -> Unit) {
    // Modifier.fillMaxSize() goes through unmarkedState.applyModifier, and whatever that call
    // returns becomes the box's modifier.
    Box(
        modifier = unmarkedState.applyModifier(Modifier.fillMaxSize())
    ) {
        unmarkedContent()
    }
}

@Composable
internal fun PinEntryContent(viewModel: PinEntryViewModel<*>) {
    val flowState = viewModel.pinState.collectAsStateWithLifecycle()
    logState(flowState, "flowState")
    val inputState = viewModel.inputState.collectAsStateWithLifecycle()
    logState(inputState, "inputState")
    val toastError = viewModel.message.collectAsStateWithLifecycle()
    logState(toastError, "toastError")
    val alertStateRemembered = viewModel.stateFlow.collectAsStateWithLifecycle()
    logState(alertStateRemembered, "alertState")
    // Biometry reads as false until its flow emits, so the prompt below is not composed on the
    // first frame.
    val isBiometryAvailableRemembered = viewModel.biometryAvailable.collectAsStateWithLifecycle(initialValue = false)
    logStateChanges(isBiometryAvailableRemembered) { it.toString() }
    BackgroundObserver(onStop = {}, onStart = {
        viewModel.refresh()
    })
    BackHandler {
        // A false result from goBack closes the whole screen. The onBack callback below follows
        // the same rule.
        if (!viewModel.ixsaLor.goBack()) {
            viewModel.close()
        }
    }
    PinEntryBody(unmarkedState = viewModel.viewConfig, viewState = flowState.value, inputState = inputState.value, error = toastError.value, onKeyEvent = { unmarkedPinKeyEvent ->
        val currentState = viewModel.inputState
        // Key presses are ignored while a PIN operation is still running.
        if (currentState.value.isLoading) {
            AppLogger.verbose("Unable to update inputState when interactor is executing")
        } else when (unmarkedPinKeyEvent) {
            is PinKey.Digit -> {
                val digit = unmarkedPinKeyEvent.value
                // Pressing 5 announces the added-string resource followed by 5, formatted with "%s
                // %d". The digit is then appended to the current input.
                viewModel.announce(viewModel.viewModelScope, TextSource.FormatString("%s %d", listOf(UiText.fromResource(R.string.a11y_added), digit)))
                viewModel.updateInputState(currentState.value.input + digit)
            }
            is PinKey.Delete -> {
                val existingInput = currentState.value.input
                val scope = viewModel.viewModelScope
                // The last character is read before it is dropped so that it can be announced. On
                // empty input nothing is announced, and dropLast(1) leaves the empty string
                // unchanged.
                val deletedChar: Char? = if (existingInput.isEmpty()) null else existingInput[existingInput.length - 1]
                if (deletedChar != null) {
                    viewModel.announce(scope, TextSource.FormatString("%s %s", listOf(UiText.fromResource(R.string.a11y_removed), deletedChar)))
                }
                viewModel.updateInputState(currentState.value.input.dropLast(1))
            }
            is PinKey.Biometric -> {
                // tryEmit does not suspend, which fits this non-suspending callback. It returns
                // false instead of waiting when the flow cannot take the value.
                viewModel.biometryTrigger.tryEmit(true)
            }
            is PinKey.Empty -> Unit
        }
    }, onBack = {
        if (!viewModel.ixsaLor.goBack()) {
            viewModel.close()
        }
    }, onSubmit = {
        viewModel.ixsaLor.skip()
    }, onForgot = {
        viewModel.openForgotPin()
    })
    // Copying the value into a local means the confirm and dismiss lambdas receive the same alert
    // that was shown.
    val currentAlert: AlertState? = alertStateRemembered.value
    if (currentAlert != null) {
        PinAlertDialog(
            currentAlert,
            { viewModel.onAlertConfirmed(currentAlert) },
            { viewModel.onAlertDismissed(currentAlert) }
        )
    }
    if (isBiometryAvailableRemembered.value) {
        // The second and third callbacks both call onBiometryCancelled. The fourth discards its
        // argument before calling onBiometryFailed.
        BiometricPrompt(
            { signature -> viewModel.onBiometrySucceeded(signature) },
            { viewModel.onBiometryCancelled() },
            { viewModel.onBiometryCancelled() },
            { _ -> viewModel.onBiometryFailed() },
            null
        )
    }
}

@Composable
internal fun PinEntryBody(unmarkedState: PinEntryState, viewState: PinEntryViewState, inputState: PinEntryInputState, error: ErrorMessage?, onKeyEvent: (PinKey) -> Unit, onBack: () -> Unit, onSubmit: () -> Unit, onForgot: () -> Unit) {
    PinEntryLayout(unmarkedState = unmarkedState) {
        PinEntryScreen(unmarkedState = unmarkedState, onKeyEvent = onKeyEvent, viewState = viewState, input = inputState, error = error, onBack = onBack, onSubmit = onSubmit, onForgot = onForgot)
    }
}
