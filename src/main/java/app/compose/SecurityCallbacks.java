package app.compose;

import errors.ErrorMessage;
import app.checkout.dalmeria.DalmeRiaListener;

import java.util.List;

public final class SecurityCallbacks implements DalmeRiaListener {
    public final SecurityCoordinatorEntryKey.Context entryPoint;
    public final SecurityFlowViewModel viewModel;

    public SecurityCallbacks(SecurityFlowViewModel viewModel, SecurityCoordinatorEntryKey.Context entryPoint) {
        this.viewModel = viewModel;
        this.entryPoint = entryPoint;
    }

    @Override
    public final void onCancel() {
        // Cancelling closes the flow without emitting anything on stepChannel.
        this.viewModel.close();
    }

    @Override
    public final void onError(ErrorMessage error) {
        SecurityFlowViewModel viewModel = this.viewModel;
        // The error goes onto stepChannel before the flow ends, so it is emitted ahead of the
        // flow's end: a failure (SecurityResult.Failure), whose error the opener shows.
        viewModel.stepChannel.offer(error);
        if (viewModel.onResult != null) {
            viewModel.onResult.invoke(new SecurityResult.Failure(error));
        }
    }

    @Override
    public final void onRedirect(String uri) {
        // A redirect continues with the remaining steps and is flagged as a redirect.
        List<SecurityCoordinatorEntryKey> stepsLeft = this.entryPoint.stepsLeft;
        this.viewModel.showNextStep(stepsLeft, true);
    }
}
