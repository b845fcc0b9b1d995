package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingSheet
import fi.eventbrokers.sporttipassimobile.R
import onboarding2.CountrySelectorAction
import onboarding2.LoginFlow
import onboarding2.RetryAction

/** The launcher welcome (LauncherWelcomeScreenKt of the first commit): the intro, then on to the country. */
@Composable
fun LauncherWelcome(flow: LoginFlow) {
    val error by flow.error.collectAsState()
    OnboardingSheet(R.string.onboarding_lets_get_started_title, error) {
        Text(stringResource(R.string.onboarding_intro))
        OnboardingButton(stringResource(R.string.common_continue_all_capital)) { CountrySelectorAction(flow).onNext() }
    }
}

/** A flow that can't go on: its message, the way back to the step (try again) and to the start. */
@Composable
fun ErrorContent(flow: LoginFlow) {
    val error by flow.error.collectAsState()
    val actions = RetryAction(flow)
    OnboardingSheet(R.string.onboarding_error_generic, error, onBack = actions::onDismiss) {
        OnboardingButton(stringResource(R.string.onboarding_try_again)) { actions.onNext() }
    }
}
