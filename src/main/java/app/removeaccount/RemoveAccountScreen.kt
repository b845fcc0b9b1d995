/*
 * Shows the account removal page: a back row, an explanation, and a row that opens the removal web
 * page. RemoveAccountScreen only wires the view model's goBack and openRemovalWebPage into
 * RemoveAccountScaffold. The scaffold takes plain callbacks, so it can be drawn without any view
 * model.
 */
package app.removeaccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fi.eventbrokers.sporttipassimobile.R
import org.koin.androidx.compose.koinViewModel
import removeaccount.RemoveAccountViewModel

/**
 * The account removal screen, as the decompiled RemoveAccountScreenKt draws it (that Compose
 * compiler output can't compile): the view model comes from Koin unless one is given.
 */
@Composable
fun RemoveAccountScreen(viewModel: RemoveAccountViewModel = koinViewModel()) {
    // Method references are passed, so each tap calls the view model directly; the scaffold itself
    // keeps no state.
    RemoveAccountScaffold(onBack = viewModel::goBack, onRequestButtonClick = viewModel::openRemovalWebPage)
}

/** The title with a back action, the explanation, and the request row that opens the web page. */
@Composable
fun RemoveAccountScaffold(onBack: () -> Unit, onRequestButtonClick: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon button runs onBack, and the title sits beside it in the same vertically
            // centred row.
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(text = stringResource(R.string.remove_account_title), style = MaterialTheme.typography.titleLarge)
        }
        Text(
            text = stringResource(R.string.remove_account_text),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
        )
        // The whole row is clickable, not just its text or icon, so a tap anywhere in it opens the
        // removal page.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clickable(onClick = onRequestButtonClick)) {
            // A weight with fill false lets a long label shrink to leave room for the link icon
            // without stretching a short label across the row.
            Text(text = stringResource(R.string.remove_account_request_button), modifier = Modifier.weight(1f, fill = false))
            Icon(painter = painterResource(R.drawable.ic_external_link), contentDescription = null)
        }
    }
}
