/*
 * View model for the launcher welcome screen. It starts with LoadedData(false, null, false) and
 * exposes that flow as uiState through r0_2.c. At construction it launches LauncherStateCollectJob
 * on its own scope. toUiState is the static mapping from a Resource to a LauncherWelcomeState.
 */
package app.ui.screens;

import app.ui.error.ErrorInfo;

import common.base.BaseViewModel;

import domain.resource.AuthError;
import domain.resource.Resource;

import app.analytics.r0_2;

import onboarding.OnboardingFlow;

import onboarding2.AnalyticsEventTracker;
import onboarding2.CountrySelectorAction;

import jk0.BuildersKt;

import l7.ViewModelKt;

import mk0.k1_2;
import mk0.l1_2;
import mk0.x0_2;

import ph0.Intrinsics;

public final class LauncherWelcomeViewModel extends BaseViewModel {
    public final OnboardingFlow onboardingLauncherUseCase;
    public final CountrySelectorAction router;
    public final AnalyticsEventTracker navigator;
    public final k1_2 state;
    public final x0_2 uiState;

    public LauncherWelcomeViewModel(CountrySelectorAction router, OnboardingFlow onboardingLauncherUseCase, AnalyticsEventTracker navigator) {
        super();
        Intrinsics.h(onboardingLauncherUseCase, "onboardingLauncherUseCase");
        this.router = router;
        this.onboardingLauncherUseCase = onboardingLauncherUseCase;
        this.navigator = navigator;
        // The initial state has the button disabled, no error and no loading, so the start button
        // stays inactive until a new state is published.
        k1_2 stateFlow = l1_2.a(new LauncherWelcomeState.LoadedData(false, null, false));
        this.state = stateFlow;
        this.uiState = r0_2.c(stateFlow);
        // The job starts inside the constructor, so creating the view model begins work at once,
        // on the scope returned by ViewModelKt.a.
        BuildersKt.c(ViewModelKt.a(this), null, null, new LauncherStateCollectJob(this, null), 3);
    }

    public static final LauncherWelcomeState toUiState(LauncherWelcomeViewModel viewModel, Resource resource) {
        // An UnsupportedAppVersionError outranks everything else and yields the singleton state,
        // which LauncherWelcome shows as the update-required screen.
        if ((resource instanceof Resource.Error) && ((Resource.Error) resource).type instanceof AuthError.OnboardingError.UnsupportedAppVersionError) {
            return LauncherWelcomeState.UnsupportedAppVersion.INSTANCE;
        }
        // Loading disables the button and sets isLoading; every other resource enables it.
        // Example: Loading gives LoadedData(false, null, true), and an Error of another type gives
        // LoadedData(true, errorInfo, false), where the button then acts as a retry.
        boolean z = !(resource instanceof Resource.Loading);
        Resource.Error error = resource instanceof Resource.Error ? (Resource.Error) resource : null;
        ErrorInfo errorInfo = null;
        // Only an Error produces ErrorInfo; any other resource leaves errorDescription null.
        if (error != null) {
            ErrorInfo.Companion companion = ErrorInfo.Companion;
            AuthError authError = error.type;
            companion.getClass();
            errorInfo = ErrorInfo.Companion.fromError(authError);
        }
        return new LauncherWelcomeState.LoadedData(z, errorInfo, !z);
    }
}
