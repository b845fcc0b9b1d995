/*
 * Renders a clickable element through j2.o0_2.a with the shape from w1.f_2.a(50), wrapping the
 * caller's content in PillSurfaceContentLambda. Unless bit 0 of changed is set and
 * composerImpl.d0() is false, colors come from j2.i0_2.a with the chip colours, and elevation
 * becomes Dimens.chipMinHeight, which is passed as the second float to f_2.b on the modifier.
 */
package app.ui.compose;

import app.theme.ColorPalette;
import theme.Dimens;

public final class PillSurfaceKt {

    public static final void PillSurface(androidx.compose.ui.e_2 modifier, boolean enabled, j2.w0_2 colors,
            float elevation, oh0.a_2 onClick, t2.e_2 content, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(-836213496);
        int flags;
        // A slot gets its own code only when changed leaves it empty. For example, modifier adds 4
        // when L is true and 2 otherwise.
        if ((changed & 6) == 0) {
            flags = (composerImpl.L(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.a(enabled) ? 32 : 16;
        }
        // The colors slot gets 0x80 when changed leaves it empty, and 0xc00 is always set in the
        // elevation slot.
        int flags2 = ((changed & 0x180) == 0 ? flags | 0x80 : flags) | 0xc00;
        if ((changed & 0x6000) == 0) {
            flags2 |= composerImpl.z(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags2 |= composerImpl.z(content) ? 131072 : 65536;
        }
        j2.w0_2 colors2;
        // The mask must give 74898 (0x12492). For example, modifier 2, enabled 16, colors 0x80,
        // the 0x400 from 0xc00, onClick 8192 and content 65536 add up to exactly 74898.
        if ((0x12493 & flags2) == 74898 && composerImpl.i()) {
            composerImpl.F();
            colors2 = colors;
        } else {
            composerImpl.w0();
            int flags3;
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.F();
                // Both paths clear the bits in 0x380, so no colors code reaches j2.o0_2.a.
                flags3 = flags2 & ~0x380;
                colors2 = colors;
            } else {
                q1.t1_2 defaults = j2.i0_2.a;
                colors2 = j2.i0_2.a(ColorPalette.chipContainer, 0L, ColorPalette.chipDisabledContainer, composerImpl,
                        390, 10);
                flags3 = flags2 & ~0x380;
                elevation = Dimens.chipMinHeight;
            }
            composerImpl.W();
            // The flags passed to j2.o0_2.a are remapped. Shifting right by 12 and masking with
            // 0xe moves onClick's code to slot one, shifting left by 3 and masking with 0x380
            // moves enabled's code to slot three, and 0x30000000 is fixed. For example, 16384
            // gives 4 and 32 gives 256.
            j2.o0_2.a(onClick, androidx.compose.foundation.layout.f_2.b(modifier, 0.0F, elevation, 1), enabled, null,
                    null, w1.f_2.a(50), null, colors2, null,
                    t2.f_2.b(1433304312, new PillSurfaceContentLambda(content), composerImpl), composerImpl,
                    flags3 >> 12 & 0xe | 0x30000000 | flags3 << 3 & 0x380, 344);
        }
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new PillSurfaceLambda(modifier, enabled, colors2, elevation, onClick, content, changed);
        }
    }
}
