/*
 * Holds the info screen's dependencies and state. events is created from an InfoUiState built from
 * the configuration, and state is derived from events through r0_2.c. The click handlers in
 * InfoScreenKt store started work in job, and ConfigurationResetCollector clears job and writes a
 * fresh state to events.
 */
package app.onboarding.info;

import app.screen.Tracker;
import app.usecase.PrimaryUseCase;
import app.usecase.SecondaryUseCase;
import common.base.BaseViewModel;

import app.analytics.r0_2;

import jk0.a2_2;

import mk0.k1_2;
import mk0.l1_2;
import mk0.x0_2;

public final class InfoViewModel extends BaseViewModel {
    public final InfoScreenActions navigator;
    public final InfoConfiguration configuration;
    public final PrimaryUseCase primaryUseCase;
    public final SecondaryUseCase secondaryUseCase;
    /**
     * Null until a use case is started; written by the click handlers and cleared by
     * ConfigurationResetCollector.
     */
    public a2_2 job;
    public final Tracker tracker;
    public final k1_2 events;
    public final x0_2 state;

    public InfoViewModel(
            InfoScreenActions navigator, InfoConfiguration configuration,
            PrimaryUseCase primaryUseCase,
            SecondaryUseCase secondaryUseCase,
            Tracker tracker) {
        this.navigator = navigator;
        this.configuration = configuration;
        this.primaryUseCase = primaryUseCase;
        this.secondaryUseCase = secondaryUseCase;
        this.tracker = tracker;
        this.events = l1_2.a(new InfoUiState(configuration));
        this.state = r0_2.c(this.events);
    }

    @Override
    public final void goBack() {
        this.navigator.navigateBack();
    }
}
