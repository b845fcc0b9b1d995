/*
 * Shows a string resource as text with the given color and style on a vertically padded modifier,
 * then registers a LabelLambda for replay. Unlike FillLabel, all three slots are compared on every
 * call, whatever changed holds.
 */
package pin.ui;

import app.theme.Dimensions;
import j2.c6_2;
import j4.TextStyle;
import l2.Composer;
import l2.ComposerImpl;
import l2.p2_2;
import ph0.Intrinsics;

public final class Label {
    public static final void showLabel(int textRes, long color, TextStyle style, Composer composer, int changed) {
        Intrinsics.h(style, "style");
        ComposerImpl composerImpl = composer.h(-339780267);
        // Example: changed 0 with only color differing gives 2|32|128 = 162, and 162 & 147 = 130,
        // so the text is drawn.
        int dirty = changed | (composerImpl.d(textRes) ? 4 : 2) | (composerImpl.e(color) ? 32 : 16) | (composerImpl.L(style) ? 256 : 128);
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            // The vertical padding is Dimensions.textVerticalPadding, the same spacing PinInput
            // uses above its error line.
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.layout.f_2.a, 0.0f, Dimensions.textVerticalPadding, 1);
            // Unlike FillLabel, no constant 48 is OR'ed into the first mask. Color and style are
            // shifted into place the same way.
            c6_2.b(e4.f_2.a(textRes, composerImpl), paddedModifier, color, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, (dirty << 3) & 896, (dirty << 12) & 3670016, 65528);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // Restarts this composable on recomposition
            scope.d = new LabelLambda(textRes, color, style, changed);
        }
    }
}
