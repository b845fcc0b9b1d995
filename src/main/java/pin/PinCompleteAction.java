package pin;

import android.app.Activity;
import app.compose.SecurityResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PinActivity's result action for the security flow (same body as kind 0 of
 * app.mapping.PinScreenHandler): success sets result code 1483402734, which
 * PinActivityContract reads as true; the activity finishes either way.
 */
public final class PinCompleteAction implements Function1<SecurityResult, Unit> {
    public final int kind;
    public final Object target;

    public PinCompleteAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(SecurityResult result) {
        Activity activity = (Activity) target;
        if (result instanceof SecurityResult.Success) {
            activity.setResult(1483402734);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
