/*
 * Shows a string resource as text with a FillElement modifier, the given color and the given
 * style. showFillLabel builds a dirty mask in three slots, skips when all of them read "same", and
 * otherwise calls c6_2.b. It then hands a FillLabelLambda to the scope.
 */
package pin.ui;

import androidx.compose.foundation.layout.FillElement;
import j2.c6_2;
import j4.TextStyle;
import l2.Composer;
import l2.ComposerImpl;
import l2.p2_2;
import ph0.Intrinsics;

public final class FillLabel {
    public static final void showFillLabel(int textRes, long color, TextStyle style, Composer composer, int changed) {
        Intrinsics.h(style, "style");
        ComposerImpl composerImpl = composer.h(656391243);
        int dirty = changed | (composerImpl.d(textRes) ? 4 : 2);
        // Color's slot (bits 4-6) is compared only when the caller left it zero; otherwise the
        // caller's bits are kept. Style's slot is always compared.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.e(color) ? 32 : 16;
        }
        dirty |= composerImpl.L(style) ? 256 : 128;
        // 147 masks bit 0 and the low bit of slots 0-2 (2, 16, 128). 146 needs all three slots to
        // read "same" and bit 0 to be clear.
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            FillElement fillModifier = androidx.compose.foundation.layout.f_2.a;
            // (dirty << 3) & 896 moves color's slot 1 into slot 2, 48 fixes the modifier slot, and
            // (dirty << 12) & 3670016 moves style's bits 7-9 up to bits 19-21 of the second mask.
            c6_2.b(e4.f_2.a(textRes, composerImpl), fillModifier, color, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, ((dirty << 3) & 896) | 48, (dirty << 12) & 3670016, 65528);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // Restarts this composable on recomposition
            scope.d = new FillLabelLambda(textRes, color, style, changed);
        }
    }
}
