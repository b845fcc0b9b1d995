/*
 * Draws a pill-shaped button whose content is always gotItButtonLambda. It passes onClick, the
 * modifier with theme.Dimens.buttonMinHeight applied, and the resolved enabled, shape, colors and
 * padding to j2.o0_2.a. Flags built from changed and from the composer decide whether the body is
 * skipped, in which case the caller's shape, colors and padding pass through unchanged. On both
 * paths a ButtonUpdater holding the resolved values is stored in the scope returned by X(), and
 * its y calls RoundedButton again.
 */
package app.ui.compose;

public final class ButtonRow {
    public static final void RoundedButton(oh0.a_2 onClick, androidx.compose.ui.e_2 modifier, boolean enabled, f3.v1_2 shape, j2.w0_2 colors, q1.s1_2 contentPadding,
            l2.k_2 composer, int changed) {
        t2.e_2 gotItButton = app.benefit.linking.GotItButtonSingletons.gotItButtonLambda;
        ph0.k_2.h(onClick, "onClick");
        l2.n_2 startedComposer = composer.h(-215900596);
        int dirty;
        // onClick is compared only when changed holds neither bit of 6; z(onClick) then sets 4 or
        // 2, so changed 0 with z true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.z(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.L(modifier) ? 32 : 16;
        }
        // enabled, shape, colors and padding are never compared here; fixed bits are ORed in
        // instead, with 0x2000 added only when changed lacks the 0x6000 bits.
        int dirtyWithDefaults = dirty | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirtyWithDefaults = dirty | 0x2d80;
        }
        if ((0x30000 & changed) == 0) {
            dirtyWithDefaults |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirtyWithDefaults |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            // gotItButton is the one content value checked through z, setting 8388608 or 4194304.
            dirtyWithDefaults |= startedComposer.z(gotItButton) ? 8388608 : 4194304;
        }
        f3.v1_2 resolvedShape;
        j2.w0_2 resolvedColors;
        q1.s1_2 resolvedPadding;
        // The skip path needs the masked flags to equal 4793490 and i() to return true; then F()
        // runs and the caller's shape, colors and padding are kept.
        if ((0x492493 & dirtyWithDefaults) == 4793490 && startedComposer.i()) {
            startedComposer.F();
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedPadding = contentPadding;
        } else {
            startedComposer.w0();
            int finalDirty;
            // With the value-1 bit of changed set and d0() false, the default branch is not run
            // and the caller's values are kept.
            if ((changed & 1) != 0 && !startedComposer.d0()) {
                startedComposer.F();
                finalDirty = dirtyWithDefaults & ~0x3fe000;
                resolvedShape = shape;
                resolvedColors = colors;
                resolvedPadding = contentPadding;
            } else {
                // Defaults: w1.f_2.a(50) for the shape, colors from buttonBackground and
                // buttonContent, j2.i0_2.a for padding, and enabled forced to true, so the enabled
                // argument is ignored on this branch.
                w1.e_2 pillShape = w1.f_2.a(50);
                q1.t1_2 defaultPadding = j2.i0_2.a;
                long contentColor = app.theme.ColorPalette.buttonContent;
                resolvedColors = j2.i0_2.a(app.theme.ColorPalette.buttonBackground, contentColor, 0L, startedComposer, 54, 12);
                resolvedPadding = j2.i0_2.a;
                resolvedShape = pillShape;
                finalDirty = dirtyWithDefaults & ~0x3fe000;
                enabled = true;
            }
            startedComposer.W();
            startedComposer.M(62498765);
            // l.s_2.d is called only when x() returns the l2.k_2.a_2.a marker; any other returned
            // object is cast and used as the interaction source.
            Object remembered = startedComposer.x();
            o1.i_2 interactionSource = (o1.i_2) (remembered == l2.k_2.a_2.a ? l.s_2.d(startedComposer) : remembered);
            startedComposer.V(false);
            // The flag int keeps finalDirty & 0xe and & 0x380, always sets 0xc00, and adds shifted
            // bits in 0xe000 and 0x70000000; for finalDirty 4 this gives 0xc04.
            j2.o0_2.a(onClick, androidx.compose.foundation.layout.f_2.b(modifier, 0.0F, theme.Dimens.buttonMinHeight, 1), enabled, interactionSource, null, resolvedShape, null,
                    resolvedColors, resolvedPadding, gotItButton, startedComposer,
                    finalDirty & 0xe | 0xc00 | finalDirty & 0x380 | finalDirty << 3 & 0xe000 | finalDirty << 6 & 0x70000000, 64);
        }
        l2.p2_2 scope = startedComposer.X();
        if (scope != null) {
            // The updater receives the resolved shape, colors and padding but the original
            // changed.
            scope.d = new ButtonUpdater(onClick, modifier, enabled, resolvedShape, resolvedColors, resolvedPadding, changed);
        }
    }
}
