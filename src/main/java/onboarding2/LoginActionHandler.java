/*
 * Answers the PIN screen's callbacks by driving LoginFlow: back, cancel, a blocked-account report
 * and the forgot-PIN screen. The forgot-PIN route builds its screen model from the current engine
 * state each time it is opened.
 */
package onboarding2;

import app.biometric.ChallengeOption;
import app.biometric.ChallengeResponse;
import ixsalor.ConfirmationCallbacks;
import app.onboarding.forgotpin.IxsaLorArgs;
import app.compose.ProtectionInfo;
import app.compose.SecurityCoordinatorEntryKey.InformationEntry.InformationVariant;
import app.screen.ScreenViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import domain.resource.AuthError;
import navigation.BackHandler;
import onboarding.OnboardingEngine;
import onboarding.OnboardingStep;
import onboarding.verifypin.PinScreenCallbacks;

import java.util.ArrayList;
import java.util.List;

public final class LoginActionHandler implements PinScreenCallbacks, BackHandler {
    public final LoginFlow coordinator;

    public LoginActionHandler(LoginFlow coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onBack() {
        LoginFlow cord = this.coordinator;

        // Stored credentials let the user step back into credential entry; without them, back
        // closes the flow through closeAction.
        if (cord.onboardingEngine.state.userCredentials != null) {
            cord.restartCredentials();
        } else {
            cord.closeAction.onDismiss();
        }
    }

    @Override
    public void onCancel() {
        LoginFlow.exitFlow(coordinator);
    }

    @Override
    public void onOpen() {
        LoginFlow loginFlow = this.coordinator;

        // Reports the account as blocked through the flow's regular error handling rather than by
        // navigating directly.
        loginFlow.handleError(new AuthError.ApiError2.AccountBlockedError(null, 7));
    }

    @Override
    public void onClose() {
        LoginFlow.LoginScreen loginScreen = LoginFlow.LoginScreen.FORGOT_PIN;
        LoginFlow loginFlow = this.coordinator;

        OnboardingEngine engine;
        IxsaLorArgs ixsaLorHandler = new IxsaLorArgs(new ActionDispatcher(loginFlow), engine = loginFlow.onboardingEngine);

        ArrayList iterable = engine.state.getVisibleSteps();
        ArrayList arrayList = new ArrayList();

        for (Object obj : iterable) {
            if (obj instanceof OnboardingStep.SecretChallenge) {
                arrayList.add(obj);
            }
        }

        // z ends up true only when the first visible SecretChallenge step has a challenge whose
        // options include STRONG_AUTH. A missing step, challenge or option list leaves it false.
        OnboardingStep.SecretChallenge challengeStep = (OnboardingStep.SecretChallenge) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
        ChallengeResponse challenge;
        List<ChallengeOption> options;
        boolean z = false;
        if (challengeStep != null && (challenge = challengeStep.getChallenge()) != null && (options = challenge.options) != null) {
            z = options.contains(ChallengeOption.STRONG_AUTH);
        }

        // The same z feeds both the ForgotPin UI model and ConfirmationCallbacks, so both are
        // built from one check.
        InformationVariant.ForgotPin forgotPin =
                new InformationVariant.ForgotPin(z);

        ProtectionInfo uiModel = forgotPin.toUiModel();
        // The screen observes the handler's navigation state as a read-only StateFlow.
        StateFlow flow = FlowKt.asStateFlow(ixsaLorHandler.navigationState);
        ConfirmationCallbacks interactionHandler = new ConfirmationCallbacks(z, ixsaLorHandler);
        LoginFlow.navigateTo(loginFlow, loginScreen, new ScreenViewModel(interactionHandler, uiModel, flow), 60);
    }
}
