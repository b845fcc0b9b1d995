/*
 * Creates an InfoViewModel when the factory built in InfoScreenHost asks for one. It passes
 * through the actions, configuration and use cases captured when the host was built, and resolves
 * a Tracker at creation time.
 */
package app.onboarding.info;

import app.screen.Tracker;
import app.usecase.PrimaryUseCase;
import app.usecase.SecondaryUseCase;

import viewmodel.CreationExtras;

import oh0.Function1;

import ph0.Intrinsics;

public final class ViewModelInitializer implements Function1 {
    public final InfoScreenActions actions;
    public final InfoConfiguration configuration;
    public final PrimaryUseCase primaryUseCase;
    public final SecondaryUseCase secondaryUseCase;
    public final InfoScreenHost host;

    public ViewModelInitializer(
            InfoScreenActions actions,
            InfoConfiguration configuration,
            PrimaryUseCase primaryUseCase,
            SecondaryUseCase secondaryUseCase,
            InfoScreenHost host) {
        this.actions = actions;
        this.configuration = configuration;
        this.primaryUseCase = primaryUseCase;
        this.secondaryUseCase = secondaryUseCase;
        this.host = host;
    }

    @Override
    public final Object invoke(Object $this$viewModel) {
        // The creation extras must be non-null but are not otherwise used.
        Intrinsics.checkNotNullParameter((CreationExtras) $this$viewModel, "$this$initializer");
        InfoScreenHost screenHost = this.host;
        // The Tracker comes from the host's own a() when the host is an nm0.b_2, otherwise from
        // nm0.a_2.a_3.a().c.d. In both cases it is looked up by the Tracker class with two null
        // arguments.
        Tracker tracker = (Tracker) ((Object) screenHost instanceof nm0.b_2
                ? ((nm0.b_2) (Object) screenHost).a()
                : nm0.a_2.a_3.a().c.d)
                .a(ph0.d0_2.a.b(Tracker.class), null, null);
        InfoScreenActions screenActions = this.actions;
        InfoConfiguration screenConfiguration = this.configuration;
        PrimaryUseCase primary = this.primaryUseCase;
        SecondaryUseCase secondary = this.secondaryUseCase;
        return new InfoViewModel(screenActions, screenConfiguration, primary, secondary, tracker);
    }
}
