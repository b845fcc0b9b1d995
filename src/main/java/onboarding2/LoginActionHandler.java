package onboarding2;

import app.biometric.ChallengeOption;
import app.biometric.ChallengeResponse;
import ixsalor.ConfirmationCallbacks;
import app.onboarding.forgotpin.IxsaLorArgs;
import app.onboarding.information.InformationScreen;
import app.screen.ScreenViewModel;
import app.ui.model.UiModel;
import app.analytics.RuntimeSupplier;
import domain.resource.AuthError;
import navigation.BackHandler;
import onboarding.OnboardingEngine;
import onboarding.OnboardingSteps;
import onboarding.verifypin.PinScreenCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * PIN screen callbacks: back, cancel, blocked account, and forgot PIN.
 */
public final class LoginActionHandler implements PinScreenCallbacks, BackHandler {
    public final LoginFlow coordinator;

    public LoginActionHandler(LoginFlow coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onBack() {
        LoginFlow cord = this.coordinator;

        // With stored credentials, back restarts credential entry instead of dismissing.
        if (cord.onboardingEngine.state.userCredentials != null) {
            cord.restartCredentials();
        } else {
            cord.addressInputForwarder.onDismiss();
        }
    }

    @Override
    public void onCancel() {
        LoginFlow.exitFlow(coordinator);
    }

    @Override
    public void onOpen() {
        LoginFlow loginFlow = this.coordinator;

        // Opening reports a blocked account through the normal error path.
        loginFlow.handleError(new AuthError.ApiError.AccountBlockedError((String) null, 7));
    }

    @Override
    public void onClose() {
        LoginFlow.LoginScreen loginScreen = LoginFlow.LoginScreen.FORGOT_PIN;
        LoginFlow loginFlow = this.coordinator;

        OnboardingEngine engine;
        // The engine is captured here and reused for both the steps and the flow below.
        IxsaLorArgs ixsaLorHandler = new IxsaLorArgs(new ActionDispatcher(loginFlow), engine = loginFlow.onboardingEngine);

        ArrayList iterable = engine.state.getVisibleSteps();
        ArrayList arrayList = new ArrayList();

        for (Object obj : iterable) {
            if (obj instanceof OnboardingSteps.ChallengeStep) {
                arrayList.add(obj);
            }
        }

        OnboardingSteps.ChallengeStep challengeStep = (OnboardingSteps.ChallengeStep) bh0.z_2.M(arrayList);
        ChallengeResponse challenge;
        List<ChallengeOption> options;
        boolean z = false;
        // Strong auth is offered only if a challenge step, its challenge, and its options are all
        // present and the options include STRONG_AUTH. Any null leaves it false.
        if (challengeStep != null && (challenge = challengeStep.challenge) != null && (options = challenge.options) != null) {
            z = options.contains(ChallengeOption.STRONG_AUTH);
        }

        InformationScreen.InformationVariant.PinVariant.ForgotPin forgotPin =
                new InformationScreen.InformationVariant.PinVariant.ForgotPin(z);

        UiModel uiModel = forgotPin.toUiModel();
        mk0.c flow = RuntimeSupplier.toFlow(ixsaLorHandler.engine);
        // The same flag feeds the UI model and the callbacks, so the screen and its actions agree.
        ConfirmationCallbacks interactionHandler = new ConfirmationCallbacks(z, ixsaLorHandler);
        LoginFlowNavigation.openScreen(loginFlow, loginScreen, new ScreenViewModel(interactionHandler, uiModel, flow), 60);
    }
}
