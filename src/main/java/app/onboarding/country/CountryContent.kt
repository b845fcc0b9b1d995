/*
 * Shows the offered countries as a radio list and passes the chosen one to flow.selectCountry when
 * continue is pressed. The selection is held only in this composition, so the flow learns nothing
 * until then.
 */
package app.onboarding.country

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingSheet
import fi.eventbrokers.sporttipassimobile.R
import onboarding2.LoginFlow

/** The country step (CountryScreenKt.countryScreen of the first commit): the countries offered, then continue. */
@Composable
fun CountryContent(flow: LoginFlow) {
    val error by flow.error.collectAsState()
    val countries = flow.countries
    // Starts on the flow's current country if it is still offered, otherwise on the first offered
    // one. With an empty list the selection is null and continue stays disabled.
    var selected by remember { mutableStateOf(flow.country?.takeIf { it in countries } ?: countries.firstOrNull()) }
    OnboardingSheet(R.string.onboarding_select_country_title, error) {
        countries.forEach { country ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.selectable(selected = country == selected, role = Role.RadioButton) { selected = country },
            ) {
                // onClick is null, so taps go to the row's selectable modifier, and the whole row
                // acts as one target.
                RadioButton(selected = country == selected, onClick = null)
                // Only the first character is upper-cased, so "finland" becomes "Finland".
                Text(country.countryName.replaceFirstChar { it.uppercase() })
            }
        }
        OnboardingButton(stringResource(R.string.common_continue_all_capital), enabled = selected != null) {
            selected?.let { flow.selectCountry(it) }
        }
    }
}
