package pin;

import app.mapping.PinViewModel;
import fi.velriria.mobile.unlock.PinActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PinActivity's account-blocked action for the security flow: the activity's view model handles
 * the block (same body as kind 0 of app.mapping.PinActivityAction).
 */
public final class PinBackAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public PinBackAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        PinViewModel viewModel = ((PinActivity) target).getPinViewModel().getValue();
        viewModel.handleBlocked(viewModel);
        return Unit.INSTANCE;
    }
}
