package checkout.flow

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.checkout.dalmeria.DalmeRiaListener
import app.checkout.dalmeria.DalmeRiaWebViewModel
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingSheet
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R
import onboarding2.LoginFlow
import androidx.lifecycle.viewmodel.compose.viewModel
import webview.WebViewScreen

/**
 * The strong-authentication web step of the login (FlowHost of the first commit, whose compiled
 * Compose form can't compile): the provider's page for the onboarding (OnboardingDalmeRiaInteractor)
 * in the web view screen. Once the provider has redirected back, its token verifies the step and
 * the flow goes on (as it does when a step that may be skipped is skipped); a failure shows its message with a try again; back leaves the step.
 */
@Composable
fun FlowHostContent(flow: LoginFlow) {
    var attempt by remember { mutableIntStateOf(0) }
    var failure by remember { mutableStateOf<ErrorMessage?>(null) }
    val failed = failure
    if (failed != null) {
        OnboardingSheet(R.string.security_add_strong_auth_title, null, onBack = flow::finish) {
            Text(failed.message ?: stringResource(failed.description))
            OnboardingButton(stringResource(R.string.onboarding_try_again)) {
                failure = null
                attempt++
            }
        }
        return
    }
    val listener = remember(attempt) {
        object : DalmeRiaListener {
            override fun onRedirect(token: String) = flow.onStrongAuthenticated()
            override fun onError(error: ErrorMessage) {
                failure = error
            }
            override fun onCancel() = flow.finish()
        }
    }
    val key = "onboardingStrongAuth:${flow.onboardingEngine.state.onboardingToken}:$attempt"
    // The host's own factory, as FlowHost made it: the view model of the step's source and listener.
    val viewModel = viewModel(key = key) { DalmeRiaWebViewModel(flow.strongAuthSource(), listener) }
    Column {
        // A step the server lets the user skip (its skip token) offers "Not now".
        if (viewModel.canSkip) TextButton(onClick = viewModel::skip) { Text(stringResource(R.string.security_not_now)) }
        WebViewScreen(viewModel)
    }
}
