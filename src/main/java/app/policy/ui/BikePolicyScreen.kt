/*
 * Draws the bike benefit policy terms from PolicyViewModel's state and draws nothing until that
 * state is LoadedData. Back, link, toggle and done events go straight to the view model's methods.
 * The agreement switch drives the done button, which is enabled only while agreementIsToggled is
 * true.
 */
package app.policy.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import domain.user.Country
import fi.eventbrokers.sporttipassimobile.R

/**
 * The bike benefit policy terms screen in plain Compose (the decompiled PolicyScreenKt and
 * PolicyAgreementKt, left out): back, title, the last error, the description (Sweden's own), the
 * policy's title, its agreement (the general policy's with a link to the document) with a toggle,
 * and the done button, enabled once the agreement is toggled.
 */
@Composable
fun PolicyScreen(viewModel: PolicyViewModel) {
    // Any state other than LoadedData renders nothing at all, not even a progress indicator.
    val state = viewModel.stateHolder.value as? PolicyState.LoadedData ?: return
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        IconButton(onClick = viewModel::goBack) {
            Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.common_back))
        }
        Text(stringResource(R.string.bike_benefit_policy_title), style = MaterialTheme.typography.displaySmall)
        state.error?.let { Text(stringResource(it.description), color = MaterialTheme.colorScheme.error) }
        Text(stringResource(if (state.country == Country.SWEDEN) R.string.bike_benefit_policy_description_se else R.string.bike_benefit_policy_description))
        Text(stringResource(state.policyType.titleRes), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleSmall)
        Row(Modifier.padding(top = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            val text = stringResource(state.policyType.textRes)
            if (state.policyType == BikePolicyKind.VELRIRIA_GENERAL) {
                val linkPart = stringResource(R.string.bike_benefit_policy_agreement_link_part)
                // This is the position of the link phrase in the agreement text, or -1 when the
                // string does not contain it.
                val start = text.indexOf(linkPart)
                val openLabel = stringResource(R.string.a11y_action_open)
                // The whole text opens the terms, not just the underlined part, and it has a click
                // label for accessibility.
                Text(
                    buildAnnotatedString {
                        append(text)
                        if (start >= 0) addStyle(SpanStyle(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline), start, start + linkPart.length)
                    },
                    Modifier.weight(1f).clickable(onClickLabel = openLabel, onClick = viewModel::onTermsLinkClicked),
                )
            } else {
                Text(text, Modifier.weight(1f))
            }
            // The switch takes the agreement text as its description, so a screen reader says what
            // is being agreed to.
            Switch(
                checked = state.agreementIsToggled,
                onCheckedChange = viewModel::toggleTermsAgreement,
                modifier = Modifier.semantics { contentDescription = text },
            )
        }
        // The weighted spacer pushes the done button to the bottom of the column.
        Spacer(Modifier.weight(1f))
        Button(onClick = viewModel::onDoneButtonClicked, enabled = state.agreementIsToggled, modifier = Modifier.padding(top = 24.dp)) {
            Text(stringResource(R.string.bike_benefit_policy_done_button))
        }
    }
}
