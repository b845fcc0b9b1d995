/*
 * Shows a Material 3 alert dialog whose title, message and both button labels are string resources
 * taken from the AlertState.
 */
package app.pinentry

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.backbutton.AlertState

/** The question a PIN entry step asks, with its confirm and dismiss buttons. */
@Composable
internal fun PinAlertDialog(alert: AlertState, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside or pressing Back calls onDismiss, the same callback as the dismiss button,
    // so both exits act alike.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(alert.title)) },
        text = { Text(stringResource(alert.message)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(alert.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(alert.dismiss)) } },
    )
}
