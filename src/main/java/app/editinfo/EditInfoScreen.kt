package app.editinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import editinfo.EditInfoViewModelBase
import editinfo.EmailEditViewModel
import fi.eventbrokers.sporttipassimobile.R

/**
 * The e-mail edit screen, as the decompiled EditInfoScreenKt and EditInfoComposablesKt draw it
 * (that Compose compiler output can't compile): the new address, its message once checked, and
 * the button that sends the one-time code.
 */
@Composable
fun EditInfoScreen(viewModel: EmailEditViewModel) = EditFieldScreen(
    viewModel, viewModel.getUiState(), R.string.user_edit_email, R.string.user_edit_email_label,
    R.string.user_edit_email_description, viewModel::onSend,
)

/** One detail's edit (e-mail, phone): its title, the field with its message once checked, a description and the send button. */
@Composable
fun EditFieldScreen(viewModel: EditInfoViewModelBase, state: EditInfoState, title: Int, label: Int, description: Int, onSend: () -> Unit) {
    val uiState = state as? EditInfoState.InputData ?: throw NoWhenBranchMatchedException()
    val validity = uiState.userInputValidity
    Column(modifier = Modifier.padding(16.dp)) {
        IconButton(onClick = viewModel::goBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Text(text = stringResource(title), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            value = uiState.userInput,
            onValueChange = viewModel::updateUserInput,
            label = { Text(stringResource(label)) },
            isError = uiState.validityChecker && !validity.isValid,
            supportingText = { if (uiState.validityChecker && !validity.isValid) validity.errorRes?.let { Text(stringResource(it)) } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        )
        Text(text = stringResource(description), modifier = Modifier.padding(vertical = 16.dp))
        Button(onClick = onSend, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.user_edit_send_code_button))
        }
    }
}
