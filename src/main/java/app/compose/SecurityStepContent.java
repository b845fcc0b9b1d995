package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the security flow's non-PIN steps, kind picking the step: 0 information, 1 forgot
 * PIN, 3 success.
 */
public final class SecurityStepContent implements Function3 {
    public final int kind;
    public final SecurityFlowViewModel viewModel;

    public SecurityStepContent(int kind, SecurityFlowViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                SecurityStepsKt.InformationStep((SecurityCoordinatorEntryKey.InformationEntry) entry, viewModel, composer, 0);
                break;
            case 1:
                SecurityStepsKt.ForgotPinStep((SecurityCoordinatorEntryKey.ForgotPinEntry) entry, viewModel, composer, 0);
                break;
            default:
                SecurityStepsKt.SuccessStep((SecurityCoordinatorEntryKey.SuccessEntry) entry, viewModel, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
