/*
 * Draws an outlined button around caller-supplied content by passing onClick, modifier, enabled,
 * shape, border, colors, padding and content to j2.o0_2.a. The defaults mask marks the modifier
 * (bit 2) and enabled (bit 4) as omitted. Flags derived from changed and from the composer decide
 * whether the body is skipped. On a fresh default pass, shape, border, colors and padding are
 * built from theme dimensions and the color palette, and a ClickableButtonUpdater receives the
 * resolved values.
 */
package app.ui.compose;

import l2.h4_2;

public final class ClickableButtonHost {
    public static final void ClickableButton(oh0.a_2 onClick, androidx.compose.ui.e_2 modifier, boolean enabled, f3.v1_2 shape, l1.b0_2 border, j2.w0_2 colors,
            q1.s1_2 contentPadding, t2.e_2 content, l2.k_2 composer, int changed, int defaults) {
        ph0.k_2.h(onClick, "onClick");
        l2.n_2 startedComposer = composer.h(1771783148);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startedComposer.z(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When bit 2 of defaults is set, the modifier gets the fixed flag 0x30 with no comparison;
        // its value is replaced only on the default branch below.
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= startedComposer.L(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // Bit 4 of defaults works the same way for enabled, which becomes true on the default
        // branch; otherwise a(enabled) sets 256 or 128 when changed has no 0x180 bits.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.a(enabled) ? 256 : 128;
        }
        // shape, border and colors are never compared; fixed bits are ORed in, with extra bits
        // only where changed leaves those positions clear.
        int dirtyWithShape = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyWithShape = dirty | 0x2c00;
        }
        int dirtyWithColors = 0x30000 | dirtyWithShape;
        if ((0x180000 & changed) == 0) {
            dirtyWithColors = 0xb0000 | dirtyWithShape;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyWithColors |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            // content is the only later parameter checked through z, setting 67108864 or 33554432.
            dirtyWithColors |= startedComposer.z(content) ? 67108864 : 33554432;
        }
        l1.b0_2 resolvedBorder;
        q1.s1_2 resolvedPadding;
        f3.v1_2 resolvedShape;
        j2.w0_2 resolvedColors;
        // The skip path needs the masked flags to equal 38347922 and i() to return true; the
        // incoming border, padding, shape and colors are then kept.
        if ((0x2492493 & dirtyWithColors) == 38347922 && startedComposer.i()) {
            startedComposer.F();
            resolvedBorder = border;
            resolvedPadding = contentPadding;
            resolvedShape = shape;
            resolvedColors = colors;
        } else {
            startedComposer.w0();
            int finalDirty;
            if ((changed & 1) != 0 && !startedComposer.d0()) {
                startedComposer.F();
                resolvedShape = shape;
                resolvedColors = colors;
                resolvedPadding = contentPadding;
                // 0xfe071fff clears the bits in 0x1f8e000 before the flags are repacked.
                finalDirty = dirtyWithColors & 0xfe071fff;
                resolvedBorder = border;
            } else {
                // The modifier falls back to androidx.compose.ui.e_2.a_2.a only when bit 2 of
                // defaults was set.
                resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_2.a : resolvedModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // Defaults: corners from Dimens.buttonCornerRadius and a border of width 2 in
                // outlinedButtonContent; the same outline color is also the second value of
                // resolvedColors.
                w1.e_2 roundedShape = w1.f_2.b(theme.Dimens.buttonCornerRadius);
                long outlineColor = app.theme.ColorPalette.outlinedButtonContent;
                resolvedBorder = new l1.b0_2(2, new f3.y1_2(outlineColor));
                q1.t1_2 defaultPadding = j2.i0_2.a;
                long backgroundColor = app.theme.ColorPalette.buttonBackground;
                h4_2 localColors = j2.r0_2.a_6;
                long onSurfaceColor = ((j2.q0_2) startedComposer.m(localColors)).a();
                long contentColor = ((f3.w0_2) startedComposer.m(j2.v0_2.a_6)).a;
                if (((j2.q0_2) startedComposer.m(localColors)).d()) {
                    bz.d_2.h(contentColor);
                } else {
                    bz.d_2.h(contentColor);
                }
                // The last color of resolvedColors is derived from onSurfaceColor, read through
                // localColors, with the factor 0.38.
                long disabledContentColor = f3.w0_2.b(onSurfaceColor, 0.38F);
                resolvedColors = new j2.w0_2(backgroundColor, outlineColor, backgroundColor, disabledContentColor);
                resolvedPadding = j2.i0_2.a;
                finalDirty = dirtyWithColors & 0xfe071fff;
                resolvedShape = roundedShape;
            }
            startedComposer.W();
            startedComposer.M(868472967);
            Object remembered = startedComposer.x();
            o1.i_2 interactionSource = (o1.i_2) (remembered == l2.k_2.a_2.a ? l.s_2.d(startedComposer) : remembered);
            startedComposer.V(false);
            // The unshifted part keeps 0xe, 0x70 and 0x380 plus a fixed 0xc00, the shifted copy
            // fills 0xe000, 0x380000 and 0x70000000, and & 0x7ffffffe clears the value-1 bit and
            // the sign bit; for finalDirty 0x12 the result is 0xc12.
            int shiftedDirty = finalDirty << 3;
            j2.o0_2.a(onClick, resolvedModifier, enabled, interactionSource, null, resolvedShape, resolvedBorder, resolvedColors, resolvedPadding, content, startedComposer,
                    (shiftedDirty & 0x70000000 | (finalDirty & 0xe | 0xc00 | finalDirty & 0x70 | finalDirty & 0x380 | 0xe000 & shiftedDirty | 0x380000 & shiftedDirty))
                    & 0x7ffffffe, 0);
        }
        l2.p2_2 scope = startedComposer.X();
        if (scope != null) {
            // The updater gets resolvedModifier, so on the default path it stores the e_2.a_2.a
            // fallback, together with the original changed and defaults.
            scope.d = new ClickableButtonUpdater(onClick, resolvedModifier, enabled, resolvedShape, resolvedBorder, resolvedColors, resolvedPadding, content, changed, defaults);
        }
    }
}
