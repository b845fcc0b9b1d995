package editinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import app.auth.strong.DalmeRiaResult
import app.profile.OtpScreen
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.data.user.PersonalDataUpdateMethod

/**
 * The edit info screen, as the decompiled EditInfoScreens.showEditInfoSheet, EditNameSection,
 * UserEditFieldsContent and AccountRemovalButtonContent draw it (that Compose compiler output
 * can't compile): the user's name, the phone number and e-mail rows that open their edit screens,
 * each unverified one with its verify hint that sends it a code, the login details tip and the account removal button.
 * The code step's success message shows first. A user who may update the name by strong
 * authentication gets, as UserNameHeader draws it, the latest strong-auth result (EditInfoToasts)
 * and the row that opens it.
 */
@Composable
fun EditInfoSheet(viewModel: EditInfoViewModel) {
    val state by viewModel.inputState.collectAsState()
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = stringResource(R.string.user_edit_profile), style = MaterialTheme.typography.titleLarge)
        OtpScreen(viewModel)
        Text(text = stringResource(R.string.user_edit_name_header), modifier = Modifier.padding(top = 16.dp))
        EditInfoRow(R.string.user_edit_name_first, state.firstName, null)
        EditInfoRow(R.string.user_edit_name_last, state.lastName, null)
        if (PersonalDataUpdateMethod.STRONG_AUTH in state.personalDataUpdateMethods) {
            val result by viewModel.authResultFlow().collectAsState(null)
            when (val shown = result) {
                is DalmeRiaResult.Success -> {
                    Text(text = stringResource(R.string.user_edit_name_being_updated_toast_title))
                    Text(text = stringResource(R.string.user_edit_name_being_updated_toast_description))
                }
                is DalmeRiaResult.Failure -> {
                    Text(text = stringResource(shown.title ?: R.string.common_empty))
                    Text(text = stringResource(shown.description))
                }
                else -> Unit
            }
            EditInfoRow(R.string.user_edit_strong_auth_title, stringResource(R.string.user_edit_strong_auth_desc), viewModel::navigateToDalmeRia)
        }
        Text(text = stringResource(R.string.user_login_details), modifier = Modifier.padding(top = 16.dp))
        EditInfoRow(R.string.user_edit_phone_title, state.phoneNumber.orEmpty(), viewModel::navigateToEditPhoneNumber)
        if (state.verifyPhoneNumber) EditInfoRow(R.string.profile_unverified_phone_number, stringResource(R.string.profile_verify), viewModel::verifyPhoneNumber)
        EditInfoRow(R.string.user_edit_email_input, state.email.orEmpty(), viewModel::navigateToEditEmail)
        if (state.verifyEmail) EditInfoRow(R.string.profile_unverified_email, stringResource(R.string.profile_verify), viewModel::verifyEmail)
        Text(text = stringResource(R.string.user_login_details_tip), modifier = Modifier.padding(vertical = 16.dp))
        TextButton(onClick = viewModel::navigateToAccountRemoval) {
            Text(text = stringResource(R.string.user_edit_account_removal_button))
        }
    }
}

/** One labelled value; a row with [onClick] opens its edit screen. */
@Composable
private fun EditInfoRow(label: Int, value: String, onClick: (() -> Unit)?) {
    val modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
    Column(modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier) {
        Text(text = stringResource(label), style = MaterialTheme.typography.labelMedium)
        Text(text = value)
    }
}
