/*
 * Renders the BankID bottom sheet by turning the view model's state flow into Compose state and
 * choosing a screen from its current value. Back and retry actions go straight to the view model,
 * app background and foreground changes are written to its foregroundState, and one-off effects
 * become toasts.
 */
package app.onboarding.bankid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.analytics.ToastUtils
import app.analytics.collectEvents
import app.bankid.benefits.BankIdUiState
import app.bankid.benefits.BankIdViewModel
import app.common.IdentityUtil
import app.common2.BackgroundObserver
import app.lifecycle.compose.rememberStateFlow
import app.logging.AppLogger
import fi.eventbrokers.sporttipassimobile.R

@Composable
fun BankIdBottomSheetContent(
    viewModel: BankIdViewModel<Unit>,
) {
    val state = rememberStateFlow(viewModel.state)
    IdentityUtil.inspect(state)
    val context = LocalContext.current

    val foregroundState = viewModel.foregroundState
    BackgroundObserver(
        onBackground = {
            AppLogger.logger.log("onBackground")
            foregroundState.value = true
        },
        onForeground = {
            AppLogger.logger.log("onForeground")
            foregroundState.value = false
        }
    )

    // A HintState shows the loading subtitle; an ErrorState shows its error and retries through
    // requestBankId, so the screen changes only when the view model emits.
    when (val lastState = state.value) {
        is BankIdUiState.HintState ->
            BankIdInfoScreen(
                description = stringResource(R.string.onboarding_bank_id_authentication_loading_subtitle),
                onBackButtonClicked = viewModel::goBack
            )

        is BankIdUiState.ErrorState ->
            BankIdErrorScreen(
                error = lastState.error,
                onButtonClicked = viewModel::requestBankId,
                onBackButtonClicked = viewModel::goBack,
            )
    }

    // Keyed on Unit, the collector starts once per composition and is cancelled when the sheet
    // leaves, so recomposition never repeats a toast.
    LaunchedEffect(Unit) {
        collectEvents(viewModel.effects) {
            ToastUtils.show(context, it)
        }
    }
}
