/*
 * View model for the welcome screen that holds a ScreenState in a MutableStateFlow and exposes it
 * read-only as state. The state starts as Welcome with the given configuration. navigateHome is
 * forwarded to the navigator's onBack.
 */
package app.onboarding.welcome;

import analytics.Analytics;
import common.base.BaseViewModel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import onboarding.ActionHandler;
import onboarding2.OtpNavigator;

public final class WelcomeViewModel extends BaseViewModel {
    public final OtpNavigator coordinator;
    public Job job;
    public final MutableStateFlow<ScreenState> mutableState;
    public final WelcomeConfiguration onboardingConfig;
    public final Analytics settings;
    public final ActionHandler store;
    public final StateFlow<ScreenState> state;

    public WelcomeViewModel(OtpNavigator coordinator, WelcomeConfiguration config, ActionHandler store, Analytics settings) {
        MutableStateFlow<ScreenState> create2;
        this.coordinator = coordinator;
        this.onboardingConfig = config;
        this.store = store;
        this.settings = settings;
        // The initial value is Welcome, not Loading, so observers see the configuration from the
        // first read.
        create2 = StateFlowKt.MutableStateFlow((ScreenState) new ScreenState.Welcome(config));
        this.mutableState = create2;
        // state is a read-only view of mutableState: updates made through mutableState appear
        // there, and callers cannot set it.
        this.state = FlowKt.asStateFlow(create2);
    }

    @Override // common.base.BaseViewModel
    public final void navigateHome() {
        this.coordinator.onBack();
    }
}
