/*
 * Zero-argument wrapper that runs a stored callback and returns Unit; MasterSwitchContent builds
 * one with kind 0 around the master switch callback.
 */
package app.security2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeLambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public InvokeLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The callback's own return value is dropped, so callers always get Unit back.
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
