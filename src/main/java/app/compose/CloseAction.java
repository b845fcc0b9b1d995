/*
 * Adapts the flow view model's close into a no-argument function: invoking it closes that view
 * model and returns Unit.
 */
package app.compose;

public final class CloseAction implements kotlin.jvm.functions.Function0<Object> {
    public final SecurityFlowViewModel $viewModel;

    public CloseAction(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.close();
        return kotlin.Unit.INSTANCE;
    }
}
