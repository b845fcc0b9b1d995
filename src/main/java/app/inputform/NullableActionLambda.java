package app.inputform;

import ah0.i0_2;

import androidx.compose.ui.layout.y_2;

import x1.r1_2;

/**
 * - Case 0: keyboard action that calls the optional action when it is set.
 * - Case 1: places the captured placeable at (0, 0).
 */
public final class NullableActionLambda implements oh0.l_2 {
    public final Object action;
    public final int kind;

    public NullableActionLambda(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // Null-safe keyboard action
                oh0.a_2 onAction = (oh0.a_2) action;
                ph0.k_2.h((r1_2) arg, "$this$KeyboardActions");
                // onAction may be null. The action then does nothing but still returns i0_2.a.
                if (onAction != null) {
                    onAction.invoke();
                }
                return i0_2.a;
            }
            default: {
                // Every kind other than 0 takes this branch, so arg and action must be a y_2.a_2
                // and a y_2.
                y_2.a_2.u((y_2.a_2) arg, (y_2) action, 0, 0);
                return i0_2.a;
            }
        }
    }
}
