package app.compose;

/**
 * Closes the flow of the held view model.
 */
public final class CloseAction implements oh0.a_2 {
    public final SecurityFlowViewModel $viewModel;

    public CloseAction(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.close();
        return ah0.i0_2.a;
    }
}
