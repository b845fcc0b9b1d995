/*
 * Shows the user's login details only while the view model's OTP state is ShowDetails; any other
 * state draws nothing. That state is collected as Compose state, so the screen redraws on each
 * change. LoginDetails takes plain values and keeps no state.
 */
package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.menu.NavCommandFactory
import app.ui.lambdas.UserViewModel
import fi.eventbrokers.sporttipassimobile.R

/**
 * The profile's login details, as the decompiled ProfileScreenKt draws them (that Compose
 * compiler output can't compile): nothing while idle; the user's name, phone number and e-mail,
 * each marked while unverified, and the edit action.
 */
@Composable
fun ProfileScreen(viewModel: UserViewModel) {
    val state by viewModel.userOtpState.collectAsState()
    // Any other state returns here and leaves the screen empty.
    val details = state as? OtpVerifyState.ShowDetails ?: return
    // A null e-mail is shown as an empty line. The verify flags of the state become the unverified
    // marks, and edit navigates to the edit-details destination.
    LoginDetails(
        username = details.username,
        phoneNumber = details.phoneNumber,
        email = details.email.orEmpty(),
        phoneNumberUnverified = details.verifyPhoneNumber,
        emailUnverified = details.verifyEmail,
        onEditClicked = { viewModel.navigate(NavCommandFactory.createDirections(R.id.user_profile_to_edit)) },
    )
}

@Composable
fun LoginDetails(
    username: String,
    phoneNumber: String,
    email: String,
    phoneNumberUnverified: Boolean,
    emailUnverified: Boolean,
    onEditClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(16.dp)) {
        Text(text = username, style = MaterialTheme.typography.titleLarge)
        Text(text = phoneNumber)
        // Each unverified mark sits on its own line under the value it belongs to.
        if (phoneNumberUnverified) Text(text = stringResource(R.string.profile_unverified))
        Text(text = email)
        if (emailUnverified) Text(text = stringResource(R.string.profile_unverified))
        TextButton(onClick = onEditClicked) { Text(text = stringResource(R.string.profile_edit_details)) }
    }
}
