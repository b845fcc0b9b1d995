/*
 * Each call builds a two-slot positional argument list for the success screen's view model: the
 * variant's UI model first, then a fresh KeepUnprotectedCallback tied to the entry's context.
 */
package app.compose;

import app.analytics.t2_2;

/* Builds the view model parameters for the success screen. */
public final class SecurityEntryArgs implements oh0.a_2 {
    public final SecurityCoordinatorEntryKey.SuccessEntry $key;
    public final SecurityFlowViewModel $viewModel;

    public SecurityEntryArgs(SecurityCoordinatorEntryKey.SuccessEntry successEntry, SecurityFlowViewModel securityFlowViewModel) {
        this.$key = successEntry;
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object invoke() {
        Object[] parameters = new Object[2];
        SecurityCoordinatorEntryKey.SuccessEntry key = this.$key;
        parameters[0] = key.variant.toUiModel();
        SecurityCoordinatorEntryKey.Context entryPoint = key.context;
        // The callback keeps the entry's context, so continuing from the success screen shows that
        // context's remaining steps.
        parameters[1] = new KeepUnprotectedCallback(this.$viewModel, entryPoint);
        return t2_2.a(parameters);
    }
}
