/*
 * Shows the data and privacy onboarding step. Each agreement in the login flow's engine state gets
 * a toggleable row, plus a link when it has a document address. The continue button stays disabled
 * until every required agreement is ticked. Ticked agreements are held in a remembered list and,
 * on continue, handed to the flow in their listed order.
 */
package privifen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.agreements.repository.LegalAgreement
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingSheet
import fi.eventbrokers.sporttipassimobile.R
import onboarding2.LoginFlow
import text.format.TextSource

/**
 * The data and privacy step (PriviFenScreenKt and legal/onboarding of the first commit): each
 * agreement of the country with its box and its document; continue once the required ones are
 * accepted.
 */
@Composable
fun PriviFenContent(flow: LoginFlow) {
    val error by flow.error.collectAsState()
    val agreements: List<LegalAgreement> = flow.onboardingEngine.state.priviVio
    // Remembered but not saved, so the list starts empty whenever this composable enters
    // composition anew.
    val accepted = remember { mutableStateListOf<LegalAgreement>() }
    OnboardingSheet(R.string.onboarding_data_and_privacy_title, error) {
        Text(stringResource(R.string.onboarding_data_and_privacy_description))
        agreements.forEach { agreement ->
            val checked = agreement in accepted
            // The whole row is the toggle, and the checkbox below has no handler of its own, so a
            // tap anywhere on the row adds or removes the agreement.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.toggleable(value = checked, role = Role.Checkbox) { if (it) accepted.add(agreement) else accepted.remove(agreement) },
            ) {
                Checkbox(checked = checked, onCheckedChange = null)
                Text(stringResource(R.string.onboarding_agree_to_legal_agreement, agreement.displayName))
            }
            // The link appears only when both the document and its address are present.
            agreement.document?.uri?.let { url ->
                TextButton(onClick = { flow.openUrl(TextSource.PlainString(url)) }) { Text(stringResource(R.string.onboarding_view_legal_agreement)) }
            }
        }
        // With no required agreements the button is enabled at once. For example, with required A
        // and optional B and only A ticked, the button is enabled and continue passes [A].
        OnboardingButton(stringResource(R.string.common_continue_all_capital), enabled = agreements.filter { it.required }.all { it in accepted }) {
            flow.acceptAgreements(agreements.filter { it in accepted })
        }
    }
}
