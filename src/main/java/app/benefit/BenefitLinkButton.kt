package app.benefit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/**
 * The benefit linking button in plain Compose (the decompiled BenefitLinkingUtils.java, left out):
 * the bike benefit row's button to the policy terms, with the error of the last attempt under it.
 */
object BenefitLinkingUtils {
    @Composable
    fun BenefitLinkButton(errorMessage: ErrorMessage?, onClick: () -> Unit) {
        Column(Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
            Button(onClick = onClick) {
                Text(stringResource(R.string.balances_bike_policy_button))
            }
            if (errorMessage != null) {
                Text(stringResource(errorMessage.description), color = MaterialTheme.colorScheme.error)
            }
        }
    }
}
