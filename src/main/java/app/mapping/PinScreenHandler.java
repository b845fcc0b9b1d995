/*
 * Acts as a one-argument function that dispatches on the action code, with target's type depending
 * on the code. Code 0 ends PinActivity and reports success through result code 1483402734, the
 * value PinActivityContract.parseResult checks for. Code 1 tells a ScreenHost's listener that
 * something changed. Any other code sets the target string as the content description of a
 * semantics receiver.
 */
package app.mapping;

import ah0.Unit;

import android.app.Activity;

import app.screen.ScreenHost;

import app.compose.SecurityResult;

import fi.velriria.mobile.unlock.PinActivity;

import g4.SemanticsPropertiesKt;
import g4.SemanticsPropertyReceiver;

import oh0.Function1;

import ph0.Intrinsics;

public final class PinScreenHandler implements Function1 {
    public final int action;
    public final Object target;

    public PinScreenHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                {
                    Activity activity = (PinActivity) this.target;
                    SecurityResult securityResult = (SecurityResult) o;
                    Intrinsics.checkNotNullParameter(securityResult, "it");
                    if (securityResult instanceof SecurityResult.Success) {
                        // Only Success sets this code; any other result leaves the default, which
                        // PinActivityContract reads as false.
                        activity.setResult(1483402734);
                    }
                    // The activity finishes in every case, whether or not the result was a
                    // success.
                    activity.finish();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ScreenHost host = (ScreenHost) this.target;
                    // The Unit argument is only cast; it is never used.
                    Unit unit = (Unit) o;
                    host.listener.notifyChanged();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this branch target must be a String, or the cast throws
                    // ClassCastException.
                    String label = (String) this.target;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                    SemanticsPropertiesKt.setContentDescription(receiver, label);
                    return Unit.INSTANCE;
                }
        }
    }
}
