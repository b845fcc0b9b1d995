/*
 * Collects the user's first and last name and submits both to the flow.
 */
package app.onboarding.personaldata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingField
import app.onboarding.OnboardingSheet
import fi.eventbrokers.sporttipassimobile.R
import onboarding2.LoginFlow

/** The personal data step (AddPersonalDataScreenKt of the first commit): the user's first and last name. */
@Composable
fun PersonalDataContent(flow: LoginFlow) {
    val error by flow.error.collectAsState()
    // rememberSaveable keeps the typed text across configuration changes and saved-state
    // restoration.
    var firstName by rememberSaveable { mutableStateOf("") }
    var lastName by rememberSaveable { mutableStateOf("") }
    OnboardingSheet(R.string.onboarding_personal_data_title, error) {
        OnboardingField(firstName, R.string.onboarding_first_name_label) { firstName = it }
        OnboardingField(lastName, R.string.onboarding_last_name_label) { lastName = it }
        // Enabled only when both fields have a non-blank character; a field holding only spaces
        // keeps the button off.
        OnboardingButton(stringResource(R.string.common_continue_all_capital), enabled = firstName.isNotBlank() && lastName.isNotBlank()) {
            // Surrounding whitespace is trimmed, so the flow gets the names without leading or
            // trailing spaces.
            flow.submitPersonalData(firstName.trim(), lastName.trim())
        }
    }
}
