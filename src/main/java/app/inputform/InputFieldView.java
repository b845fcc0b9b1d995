/*
 * Turns an InputFieldState into one OutlinedInputForm call, after choosing a keyboard type and an
 * action code from its InputType. When the change bits and restartComposer.i() allow, the F()
 * branch runs instead of the form. Either way, an InputFieldLambda holding the same arguments is
 * stored in the scope from X(). hasSpanTransition is an unrelated helper over Spanned text.
 */
package app.inputform;

import android.text.Spanned;

import com.google.android.gms.internal.measurement.va_2;
import com.google.android.gms.internal.measurement.ya_2;

import app.analytics.u2_2;

import l2.p2_2;

public final class InputFieldView implements u2_2 {
    public static final void InputField(InputFieldState inputState, t2.e_2 errorState, l2.k_2 composer, int changed) {
        ph0.k_2.h(inputState, "inputFieldState");
        InputType inputType = inputState.inputType;
        l2.n_2 restartComposer = composer.h(986136762);
        int imeAction = 4;
        int dirty;
        // Bits 1-2 describe inputState: if changed leaves them 0, they are set to 4 when
        // L(inputState) is true and to 2 otherwise. Bits 4-5 are filled the same way for
        // errorState, with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.L(inputState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.z(errorState) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 plus the low bit of each slot, and 18 equals 2|16. So dirty 18 can
        // take the F() branch, while dirty 20 (4|16) builds the form.
        if ((dirty & 0x13) == 18 && restartComposer.i()) {
            restartComposer.F();
        } else {
            String str = inputState.input;
            // Keyboard type and IME action are derived from the input type
            int ordinal = inputType.ordinal();
            // Ordinal 2 or 3 maps to 6, ordinal 4 maps to 4, and any other ordinal maps to 1.
            // imeAction then stays 4 for ordinals 2-4, becomes 6 for ordinal 0, and becomes 7 for
            // every other ordinal.
            int keyboardType = ordinal != 2 && ordinal != 3 ? ordinal != 4 ? 1 : 4 : 6;
            int actionOrdinal = inputType.ordinal();
            if (actionOrdinal != 0) {
                if (actionOrdinal != 2 && actionOrdinal != 3 && actionOrdinal != 4) {
                    imeAction = 7;
                }
            } else {
                imeAction = 6;
            }
            boolean useDefaultKeyboardAction = inputState.useDefaultKeyboardAction;
            boolean requestFocus = inputState.requestFocus;
            // Only errorState's change bits are forwarded: << 18 & 0x1c00000 moves bits 4-6 up to
            // 22-24, so 0x20 becomes 0x800000. The bits for inputState are dropped.
            OutlinedInputFormKt.OutlinedInputForm(
                    null, str,
                    inputState.errorText, keyboardType,
                    imeAction, useDefaultKeyboardAction,
                    requestFocus, errorState,
                    inputState.onInputChanged, inputState.onDone,
                    restartComposer,
                    dirty << 18 & 0x1c00000);
        }
        p2_2 endRestartGroup = restartComposer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new InputFieldLambda(inputState, errorState, changed);
        }
    }

    public static final boolean hasSpanTransition(Spanned spanned, Class<?> cls) {
        // Starting at -1 lets offset 0 count. nextSpanTransition returns length when no span of
        // cls begins or ends earlier, so the method is true only when one does.
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    @Override
    public Object d() {
        return ((ya_2) va_2.b.get()).f();
    }
}
