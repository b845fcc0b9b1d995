package editinfoscreens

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
import app.editinfo.EditInfoState
import editinfo.PhoneEditViewModel
import fi.eventbrokers.sporttipassimobile.R

/**
 * The phone number edit screen (its decompiled PhoneEditScreenKt is not in the sources; drawn as
 * the e-mail one, app.editinfo.EditInfoScreen): the number, its message once checked, and the
 * send button.
 */
@Composable
fun PhoneEditScreen(viewModel: PhoneEditViewModel) {
    val uiState = viewModel.getUiState() as? EditInfoState.InputData ?: throw NoWhenBranchMatchedException()
    val validity = uiState.userInputValidity
    Column(modifier = Modifier.padding(16.dp)) {
        IconButton(onClick = viewModel::goBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Text(text = stringResource(R.string.user_edit_phone_title), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            value = uiState.userInput,
            onValueChange = viewModel::updateUserInput,
            label = { Text(stringResource(R.string.user_edit_phone_number)) },
            isError = uiState.validityChecker && !validity.isValid,
            supportingText = { if (uiState.validityChecker && !validity.isValid) validity.errorRes?.let { Text(stringResource(it)) } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        )
        Text(text = stringResource(R.string.user_edit_phone_description), modifier = Modifier.padding(vertical = 16.dp))
        Button(onClick = viewModel::onSend, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.user_edit_send_code_button))
        }
    }
}
