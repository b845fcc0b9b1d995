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
import fi.eventbrokers.sporttipassimobile.R

/**
 * The edit info screen, as the decompiled EditInfoScreens.showEditInfoSheet, EditNameSection,
 * UserEditFieldsContent and AccountRemovalButtonContent draw it (that Compose compiler output
 * can't compile): the user's name, the phone number and e-mail rows that open their edit screens,
 * each unverified one with its verify hint, the login details tip and the account removal button.
 */
@Composable
fun EditInfoSheet(viewModel: EditInfoViewModel) {
    val state by viewModel.inputState.collectAsState()
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = stringResource(R.string.user_edit_profile), style = MaterialTheme.typography.titleLarge)
        Text(text = stringResource(R.string.user_edit_name_header), modifier = Modifier.padding(top = 16.dp))
        EditInfoRow(R.string.user_edit_name_first, state.firstName, null)
        EditInfoRow(R.string.user_edit_name_last, state.lastName, null)
        Text(text = stringResource(R.string.user_login_details), modifier = Modifier.padding(top = 16.dp))
        EditInfoRow(R.string.user_edit_phone_title, state.phoneNumber.orEmpty(), viewModel::navigateToEditPhoneNumber)
        if (state.verifyPhoneNumber) Text(text = stringResource(R.string.profile_unverified_phone_number))
        EditInfoRow(R.string.user_edit_email_input, state.email.orEmpty(), viewModel::navigateToEditEmail)
        if (state.verifyEmail) Text(text = stringResource(R.string.profile_unverified_email))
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
