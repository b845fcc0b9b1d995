/*
 * Wraps PillSurfaceKt.PillSurface for a selectable pill. The surface's content is a
 * ButtonInnerContent, which shows a loading indicator or the caller's content depending on
 * enabled. A SelectableButtonContent holding the original arguments is stored for the next pass.
 */
package app.compose2;

import app.ui.compose.PillSurfaceKt;

import l2.p2_2;

public final class ClickableSurfaceComponents {

    public static final void SelectableSurface(androidx.compose.ui.e_2 modifier, boolean enabled, boolean selected, oh0.a_2 onClick, t2.e_2 content, l2.k_2 composer, int changed, int defaults) {
        ph0.k_2.h(onClick, "onClickAction");
        l2.n_2 composerImpl = composer.h(-1382740310);
        // Bit 1 of defaults means modifier was omitted; its slot is then marked 6 without a
        // comparison. The other slots are enabled (48), selected (384), onClick (3072) and content
        // (24576).
        int changed$iv = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composerImpl.L(modifier) ? 4 : 2) : changed;
        if (!((changed & 48) != 0)) {
            changed$iv |= composerImpl.a(enabled) ? 32 : 16;
        }
        if (!((changed & 384) != 0)) {
            changed$iv |= composerImpl.a(selected) ? 256 : 128;
        }
        if (!((changed & 3072) != 0)) {
            changed$iv |= composerImpl.z(onClick) ? 2048 : 1024;
        }
        if (!((changed & 24576) != 0)) {
            changed$iv |= composerImpl.z(content) ? 16384 : 8192;
        }
        // 9362 is the sum of the lower flags 2+16+128+1024+8192; with bit 0 added to the mask,
        // this is the all-unchanged case.
        if ((changed$iv & 9363) == 9362 && composerImpl.i()) {
            composerImpl.F();
        } else {
            if ((defaults & 1) != 0) {
                modifier = androidx.compose.ui.e_2.a_2.a;
            }
            // Flags for PillSurface: >> 3 & 0x70 moves selected from bits 7-8 to bits 4-5, << 3 &
            // 0xe000 moves onClick from bits 10-11 to bits 13-14, and 0x30000 sets bits 16-17 for
            // the lambda argument.
            PillSurfaceKt.PillSurface(modifier.n(androidx.compose.foundation.layout.f_2.a), selected, null, 0.0F, onClick, t2.f_2.b(-1974456779, new ButtonInnerContent(enabled, content), composerImpl), composerImpl, changed$iv >> 3 & 0x70 | 0x30000 | changed$iv << 3 & 0xe000);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new SelectableButtonContent(modifier, enabled, selected, onClick, content, changed, defaults);
        }
    }
}
