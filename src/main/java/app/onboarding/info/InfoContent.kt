package app.onboarding.info

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.ProtectionStep
import app.compose.SecurityCoordinatorEntryKey.InformationEntry.InformationVariant
import onboarding.OnboardingStep
import onboarding2.ContinueHandler
import onboarding2.LoginFlow

/**
 * The login's information step (InfoScreenKt of the first commit, whose compiled Compose form
 * can't compile): a blocked account's screen. Where the server lets the account be opened with
 * strong authentication, its button leads to the provider's page; otherwise it opens customer
 * support for the chosen country (ContinueHandler). Back starts again from the welcome.
 */
@Composable
fun InfoContent(flow: LoginFlow) {
    val actions = remember(flow) { ContinueHandler(flow) }
    val dalmeRiaAvailable = flow.onboardingEngine.state.visibleSteps.any { it is OnboardingStep.DalmeRiaProof }
    BackHandler { actions.onBack() }
    ProtectionStep(
        InformationVariant.AccountBlocked(dalmeRiaAvailable).toUiModel(),
        onContinue = {
            if (dalmeRiaAvailable) flow.showScreen(LoginFlow.LoginScreen.STRONG_AUTH) else actions.onPrimaryButtonClicked()
        },
        onClose = null,
    )
}
