package app.onboarding.welcome;

import app.analytics.CoroutineFlowKt;
import common.base.BaseViewModel;
import jk0.a2_2;
import mk0.k1_2;
import mk0.l1_2;
import mk0.x0_2;
import onboarding.ActionHandler;
import onboarding2.AnalyticsEventTracker;
import onboarding2.OtpNavigator;

public final class WelcomeViewModel extends BaseViewModel {
    public final OtpNavigator coordinator;
    public a2_2 job;
    public final k1_2 mutableState;
    public final WelcomeConfiguration onboardingConfig;
    public final AnalyticsEventTracker settings;
    public final ActionHandler store;
    public final x0_2 state;

    public WelcomeViewModel(OtpNavigator coordinator, WelcomeConfiguration config, ActionHandler store, AnalyticsEventTracker settings) {
        k1_2 create2;
        this.coordinator = coordinator;
        this.onboardingConfig = config;
        this.store = store;
        this.settings = settings;
        // The initial state is Welcome, built from the same config kept in onboardingConfig;
        // nothing here sets Loading.
        create2 = l1_2.a(new ScreenState.Welcome(config));
        this.mutableState = create2;
        // state is derived from mutableState, so updates belong on mutableState.
        this.state = CoroutineFlowKt.toLiveDataHolder(create2);
    }

    @Override // common.base.BaseViewModel
    public final void navigateHome() {
        this.coordinator.onBack();
    }
}
