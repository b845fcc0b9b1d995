/*
 * Draws one clickable column with the in-use label in the primary colour. An error line in the
 * theme's error colour sits under the label only when a non-null error message is given.
 */
package app.analytics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/** The bike benefit row while the benefit is in use: its details are on the information tab. */
object PaymentViewModel {
    @Composable
    fun BelvaTraInUse(errorMessage: ErrorMessage?, onBenefitInUseClicked: () -> Unit) {
        // Padding comes after clickable in the chain, so the padded area is part of the tap target
        // and the whole row reacts to a tap.
        Column(Modifier.clickable(onClick = onBenefitInUseClicked).padding(horizontal = 24.dp, vertical = 16.dp)) {
            Text(stringResource(R.string.balances_bike_in_use), color = MaterialTheme.colorScheme.primary)
            if (errorMessage != null) {
                Text(stringResource(errorMessage.description), color = MaterialTheme.colorScheme.error)
            }
        }
    }
}
