/*
 * Draws the PIN keypad for a PinEntryInputState, disabling the keys while isLoading is true and
 * passing isBiometryAvailable through. Key presses go to onKeyPressed. showKeypad compares
 * inputState and onKeyPressed into a dirty mask, skips when both read "same", and registers a
 * KeypadLambda for replay.
 */
package pin.ui;

import app.keypad.KeypadContent;
import app.pinentry.PinEntryInputState;
import l2.Composer;
import l2.ComposerImpl;
import l2.p2_2;
import oh0.Function1;
import ph0.Intrinsics;

public final class Keypad {
    public static final void showKeypad(androidx.compose.ui.e_2 modifier, PinEntryInputState inputState, Function1 onKeyPressed, Composer composer, int changed) {
        Intrinsics.h(inputState, "inputState");
        Intrinsics.h(onKeyPressed, "onKeyPressed");
        ComposerImpl composerImpl = composer.h(989135697);
        // Setting 6 fills slot 0 without comparing modifier. Its bit 1 then always satisfies that
        // slot's part of the 147 test.
        int dirty = changed | 6;
        // Each slot is compared only if the caller left it zero; bits already present in changed
        // are kept as given.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.L(inputState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.z(onKeyPressed) ? 256 : 128;
        }
        // Example: changed 0 with both comparisons false gives 6|16|128 = 150, and 150 & 147 =
        // 146, so drawing can be skipped.
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            boolean enabled = !inputState.isLoading;
            // Leaves the biometry slot uncertain and shifts onKeyPressed's bits into the callee's third
            // slot, 7168.
            KeypadContent.showKeypadContent(inputState.isBiometryAvailable, enabled, onKeyPressed, composerImpl, 7168 & (dirty << 3));
            // After drawing, the restart lambda gets androidx.compose.ui.e_2.a_2.a; on the skip
            // path it keeps the caller's modifier.
            modifier = androidx.compose.ui.e_2.a_2.a;
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // Restarts this composable on recomposition
            scope.d = new KeypadLambda(modifier, inputState, onKeyPressed, changed);
        }
    }
}
