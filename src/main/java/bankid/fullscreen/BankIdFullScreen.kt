/*
 * Renders the BankID screen from the view model's state, which is collected with lifecycle
 * awareness and passed to trackState. Cancel is wired to goBack and retry to requestBankId.
 * BackgroundObserver sets foregroundState to true on stop and false on start, and one-off effects
 * are shown as toasts.
 */
package bankid.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.bankid.benefits.BankIdViewModel
import app.bankid.state.trackState
import app.common2.BackgroundObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import logging.AppLogger.Companion.logger
import app.util.collectEach
import app.util.showToast

@Composable
fun BankIdFullScreen(viewModel: BankIdViewModel<*>) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    trackState(state)
    val context = LocalContext.current

    BackgroundObserver(
        onStop = {
            logger.log("onBackground")
            viewModel.foregroundState.value = true
        }, onStart = {
            logger.log("onForeground")
            viewModel.foregroundState.value = false
        },
    )

    BankIdContent(
        state = state.value,
        onCancelClicked = { viewModel.goBack() },
        onRetryClicked = { viewModel.requestBankId() },
    )

    // Keyed on Unit, so collection starts once and is not restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.effects.collectEach { message ->
            showToast(context, message)
        }
    }
}
