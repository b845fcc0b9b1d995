/*
 * Renders the bank ID wait screen as a centred column whose body depends on the UI state, with a
 * cancel button below it in every state.
 */
package bankid.fullscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bankid.benefits.BankIdUiState
import fi.eventbrokers.sporttipassimobile.R

/** The bank ID wait: the provider's hint while signing is pending, or the error with a retry. */
@Composable
fun BankIdContent(state: BankIdUiState, onCancelClicked: () -> Unit, onRetryClicked: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A hint state shows the provider's hint, or the loading subtitle when the hint is null or
        // blank.
        when (state) {
            is BankIdUiState.HintState ->
                Text(state.hint?.takeIf { it.isNotBlank() } ?: stringResource(R.string.onboarding_bank_id_authentication_loading_subtitle))
            is BankIdUiState.ErrorState -> {
                // The error's own message wins, and without one the error's description string
                // resource is shown.
                Text(state.error.message ?: stringResource(state.error.description))
                Button(onClick = onRetryClicked) { Text(stringResource(R.string.bank_id_retry)) }
            }
        }
        // This button sits outside the when, so cancelling stays possible both while waiting and
        // after an error.
        TextButton(onClick = onCancelClicked) { Text(stringResource(R.string.common_cancel)) }
    }
}
