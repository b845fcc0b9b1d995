/*
 * Draws the NFC tag screen from the view model's uiState: a back button, a title naming the tag,
 * and then one body chosen by the state's type. The code form activates a tag from its typed code
 * or switches to scanning. The removal state offers to delete the active tag. The inactive state
 * prompts a scan, or opens the NFC settings when NFC is off, and every other state shows a
 * spinner. Every action is a view model method passed by reference, so the composable holds no
 * state of its own.
 */
package app.activate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R
import logging.AppLogger
import org.koin.androidx.compose.koinViewModel

/**
 * The NFC tag screen, as the decompiled ActivateScreenKt and TagScreenBody draw it (that Compose
 * compiler output can't compile): a header naming the tag, then the code form, the removal, the
 * scan prompt (or the request to switch NFC on), or progress, by the view model's state.
 */
@Composable
fun NfcScreen(viewModel: NfcViewModel = koinViewModel()) {
    // uiState is Compose state in the view model, so each assignment there recomposes this screen.
    val uiState = viewModel.uiState
    AppLogger.log("uiState = $uiState")
    Column(modifier = Modifier.padding(16.dp)) {
        IconButton(onClick = viewModel::goBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Text(text = stringResource(R.string.tag_screen_title, uiState.tagName), style = MaterialTheme.typography.titleLarge)
        // ActivatingResult, RemovingResult, Waiting and Scanning fall through to the spinner, so
        // taps can't start a second request while one runs.
        when (uiState) {
            is NfcResults.ActivationResult -> {
                Description(R.string.tag_activate_description)
                ActivateForm(uiState, viewModel::onTagInputChanged, viewModel::onActivateTagClicked, viewModel::onScanClicked)
            }
            is NfcResults.DeactivationResult -> {
                Description(R.string.tag_delete_description)
                ErrorText(uiState.error)
                // During a removal the state is RemovingResult, so this button is replaced by the
                // spinner until a result arrives.
                Button(onClick = viewModel::onRemoveTagClicked, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.tag_delete_button_title))
                }
            }
            is NfcResults.InactiveResult -> if (uiState.nfcEnabled) {
                Image(painter = painterResource(R.drawable.iv_nfc), contentDescription = stringResource(R.string.common_empty))
                Text(text = stringResource(R.string.tag_android_scan_title), style = MaterialTheme.typography.titleMedium)
                Description(R.string.tag_android_scan_description)
                OutlinedButton(onClick = viewModel::goBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.common_cancel)) }
            } else {
                Text(text = stringResource(R.string.tag_android_enable_nfc_title), style = MaterialTheme.typography.titleMedium)
                Description(R.string.tag_android_enable_nfc_description)
                // The view model only emits a settings request here; the host screen opens the
                // system NFC settings.
                Button(onClick = viewModel::goToNfcSettings, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.common_settings)) }
                OutlinedButton(onClick = viewModel::goBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.common_cancel)) }
            }
            else -> CircularProgressIndicator()
        }
    }
}

@Composable
private fun Description(text: Int) {
    Text(text = stringResource(text), modifier = Modifier.padding(vertical = 16.dp))
}

@Composable
private fun ErrorText(error: ErrorMessage?) {
    if (error != null) {
        // A message from the server is shown as it stands; when there is none, the error's
        // description resource is shown instead.
        Text(text = error.message ?: stringResource(error.description), color = MaterialTheme.colorScheme.error)
    }
}

/** The five-letter code field with its activate button, or a scan of the tag instead. */
@Composable
private fun ActivateForm(
    uiState: NfcResults.ActivationResult,
    enterCode: (String) -> Unit,
    activateTagAction: () -> Unit,
    scanTagAction: () -> Unit,
) {
    // primaryContent holds a general error shown above the field, while secondaryContent is the
    // code field's own error.
    ErrorText(uiState.primaryContent)
    val codeError = uiState.secondaryContent
    // Raw input goes to onTagInputChanged, which keeps only letters and digits, upper-cases them
    // and cuts them to five. Typing "ab-1" shows "AB1".
    OutlinedTextField(
        value = uiState.secret,
        onValueChange = enterCode,
        label = { Text(stringResource(R.string.tag_activate_enter_code_hint)) },
        isError = codeError != null,
        supportingText = { if (codeError != null) Text(stringResource(codeError.description)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    // isReady becomes true only when the filtered code has five characters, so a shorter code
    // cannot be submitted.
    Button(onClick = activateTagAction, enabled = uiState.isReady, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.tag_activate_main_button_title))
    }
    Text(text = stringResource(R.string.common_or), modifier = Modifier.padding(vertical = 8.dp))
    // Scanning replaces this form with the inactive scan prompt and starts the tag reader.
    OutlinedButton(onClick = scanTagAction, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.tag_activate_scan_button_title))
    }
}
