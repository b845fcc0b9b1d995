/*
 * Builds, on each call, the positional argument list for the intro screen's view model from the
 * entry key's variant, the presenter and the flow view model's step channel.
 */
package app.compose;

import app.analytics.r0_2;
import app.analytics.t2_2;

/* Builds the view model parameters for the protection intro screen. */
public final class IntroArgumentsFactory implements oh0.a_2 {
    public final SecurityCoordinatorEntryKey.InformationEntry $key;
    public final ProtectionIntroPresenter $presenter;
    public final SecurityFlowViewModel $viewModel;

    public IntroArgumentsFactory(SecurityCoordinatorEntryKey.InformationEntry informationEntry, ProtectionIntroPresenter protectionIntroPresenter, SecurityFlowViewModel securityFlowViewModel) {
        this.$key = informationEntry;
        this.$presenter = protectionIntroPresenter;
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object invoke() {
        // Slot order is fixed: 0 holds the variant's UI model, 1 the presenter, and 2 the value
        // derived from stepChannel; that value is computed before slot 1 is filled but still lands
        // in slot 2.
        Object[] parameters = new Object[3];
        parameters[0] = this.$key.variant.toUiModel();
        mk0.c stepFlow = r0_2.u(this.$viewModel.stepChannel);
        parameters[1] = this.$presenter;
        parameters[2] = stepFlow;
        return t2_2.a(parameters);
    }
}
