/*
 * Draws the bike benefit's activation block as one padded column. It holds an error line when
 * errorMessage is non-null, a heading, the activation code beside a copy icon button, and a
 * clickable row for the order instructions. Both actions are only forwarded to the callbacks the
 * caller passes; nothing here copies or opens anything itself.
 */
package app.balances.bike

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/**
 * The bike benefit row once the terms are approved (the decompiled BikeOrderComposablesKt's
 * BikeActivationSection in plain Compose): the error, if any, the activation code with its copy
 * button, and the link to the order instructions.
 */
@Composable
fun BikeSection(
    activationCode: String,
    errorMessage: ErrorMessage?,
    onCopyClicked: () -> Unit,
    onOrderInstructionsClicked: () -> Unit,
) {
    Column(Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
        // A null errorMessage draws nothing, so the heading becomes the first line.
        if (errorMessage != null) {
            Text(stringResource(errorMessage.description), color = MaterialTheme.colorScheme.error)
        }
        Text(stringResource(R.string.balances_bike_your_activation_code), style = MaterialTheme.typography.titleMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(activationCode, style = MaterialTheme.typography.headlineSmall)
            // The icon's content description comes from a string resource, so screen readers
            // announce the copy action.
            IconButton(onClick = onCopyClicked) {
                Icon(painterResource(R.drawable.ic_copy), stringResource(R.string.a11y_balances_bike_your_activation_code))
            }
        }
        // The clickable modifier covers the whole row, so tapping either the text or the
        // external-link icon calls onOrderInstructionsClicked.
        Row(Modifier.clickable(onClick = onOrderInstructionsClicked), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.balances_bike_order_instructions), color = MaterialTheme.colorScheme.primary)
            Icon(painterResource(R.drawable.ic_external_link), stringResource(R.string.a11y_balances_bike_order_instructions))
        }
    }
}
