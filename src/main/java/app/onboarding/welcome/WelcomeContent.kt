package app.onboarding.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingSheet
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.launch
import onboarding2.LoginFlow

/**
 * The welcome screen of the login (WelcomeUserScreenKt of the first commit, whose compiled Compose
 * form can't compile): a returning user's, naming the account's address that the code goes to,
 * or the screen of an address that no account has. Continue sends the code (WelcomeViewModel's
 * onContinueClicked) and opens the code's screen; the extra text starts the credentials step
 * again; back leaves the login's steps.
 */
@Composable
fun WelcomeContent(flow: LoginFlow, welcome: WelcomeState, configuration: WelcomeConfiguration) {
    val key = "welcome:${flow.onboardingEngine.state.onboardingToken}:$configuration"
    val viewModel = viewModel(key = key) { flow.welcomeViewModel(welcome, configuration) }
    val screen by viewModel.state.collectAsState()
    val error by flow.error.collectAsState()
    // ClearStateEffect: a welcome shown again drops the continue of an earlier visit.
    LaunchedEffect(viewModel) {
        viewModel.job?.cancel()
        viewModel.job = null
        viewModel.mutableState.value = ScreenState.Welcome(viewModel.onboardingConfig)
    }
    BackHandler { viewModel.navigateHome() }
    OnboardingSheet(configuration.titleRes, error, onBack = viewModel::navigateHome) {
        if (screen is ScreenState.Welcome) {
            Text(stringResource(configuration.messageRes, configuration.address))
            OnboardingButton(stringResource(R.string.common_continue_all_capital)) {
                viewModel.job = viewModel.viewModelScope.launch { viewModel.onContinueClicked() }
            }
            TextButton(onClick = flow::restartCredentials) { Text(stringResource(configuration.extraTextRes)) }
        } else {
            CircularProgressIndicator()
        }
    }
}
