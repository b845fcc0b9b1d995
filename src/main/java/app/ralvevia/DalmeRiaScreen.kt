package app.ralvevia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.OtpScreen
import app.security2.SecurityResultHost
import app.ui.lambdas.UserViewModel
import fi.eventbrokers.sporttipassimobile.R

/**
 * The profile's strong-authentication and contact-update toasts, as the decompiled
 * DalmeRiaScreenKt / DalmeRiaStateKt draw them (that Compose compiler output can't compile): the
 * result of the security flow the profile opened, then the view model's toast state, its buttons
 * handing their actions to the view model, and the success message of a one-time code step.
 */
@Composable
fun DalmeRiaScreen(viewModel: UserViewModel) {
    SecurityResultHost(viewModel)
    val uiState by viewModel.userToastView.collectAsState()
    when (val state = uiState) {
        is DalmeRiaUiState.DalmeRiaToastState -> Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(
                    if (state.toastType == DalmeRiaToastType.STRONG_AUTH_WITH_PIN) R.string.profile_strong_auth_with_pin_toast
                    else R.string.profile_strong_auth_toast
                )
            )
            TextButton(onClick = { viewModel.onAction(state.onButtonClicked) }) {
                Text(text = stringResource(R.string.profile_strong_auth_button))
            }
        }

        is DalmeRiaUiState.UpdateDetailsToastState -> Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(state.dataDescription, state.phoneNumberWithPrefix, state.email.orEmpty()))
            TextButton(onClick = { viewModel.onAction(state.primaryButtonClicked) }) {
                Text(text = stringResource(R.string.profile_details_toast_primary))
            }
            TextButton(onClick = { viewModel.onAction(state.secondaryButtonClicked) }) {
                Text(text = stringResource(R.string.profile_details_toast_secondary))
            }
        }

        else -> Unit
    }
    OtpScreen(viewModel)
}
