/*
 * Composes a button whose row shows leading content followed by a text label. ButtonText folds
 * each parameter's changed state into a dirty bit set, then either skips the body or resolves
 * defaults between w0() and W() and passes the resolved values to j2.o0_2.a with an inline row
 * lambda. At the end, a ButtonTextLambda built from the resolved values is stored in the scope.
 */
package app.ui.compose;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.ui.theme.Dimens;
import app.theme.TextStyles;

import j2.c6_2;

import l2.l4_2;

import y3.g_2$a_2$a;

public final class ButtonTextKt {
    /**
     * Pill button with leading content and text. Each bit of defaults marks a parameter as not
     * supplied: 4 enabled, 8 colors, 16 textStyle, 32 minHeight, 64 leadingContent.
     */
    public static final void ButtonText(androidx.compose.ui.e_2 modifier, String text, boolean enabled, j2.w0_2 colors, j4.x1_2 textStyle, float minHeight,
            oh0.p_2<? super l2.k_2, ? super Integer, ah0.i0_2> leadingContent, oh0.a_2<ah0.i0_2> onClick, l2.k_2 composer, int changed, int defaults) {
        ph0.k_2.h(text, "text");
        l2.n_2 composerImpl = composer.h(-375379527);
        // Each parameter owns a three-bit slot; when the caller left it blank the composer is
        // probed, writing 4 for a changed value and 2 for an unchanged one, e.g. a changed
        // modifier with changed 0 yields dirty 4.
        int dirty = (changed & 6) == 0 ? (composerImpl.L(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.L(text) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // A defaulted parameter sets both upper bits of its slot without probing: 384 for
            // enabled and 196608 for minHeight.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.a(enabled) ? 256 : 128;
        }
        j2.w0_2 buttonColors = colors;
        if ((changed & 3072) == 0) {
            // colors and textStyle are probed only when not defaulted; a defaulted one records
            // 1024 or 8192.
            dirty |= (defaults & 8) == 0 && composerImpl.L(colors) ? 2048 : 1024;
        }
        j4.x1_2 buttonTextStyle = textStyle;
        if ((changed & 24576) == 0) {
            dirty |= (defaults & 16) == 0 && composerImpl.L(textStyle) ? 16384 : 8192;
        }
        int minHeightDefault = defaults & 32;
        if (minHeightDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.c(minHeight) ? 131072 : 65536;
        }
        int leadingContentDefault = defaults & 64;
        int dirtyAll = dirty;
        if (leadingContentDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirtyAll |= composerImpl.z(leadingContent) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirtyAll |= composerImpl.z(onClick) ? 8388608 : 4194304;
        }
        oh0.p_2 content;
        // 0x492493 keeps bit 1 plus the low bit of each of the eight slots, and 4793490 is
        // 0x492492, so skipping needs every slot to read its 2-style code and bit 1 clear; e.g.
        // onClick at 8388608 blocks it.
        if ((0x492493 & dirtyAll) == 4793490 && composerImpl.i()) {
            composerImpl.F();
            content = leadingContent;
        } else {
            composerImpl.w0();
            // With bit 1 of changed set and d0() false, resolution is skipped and the passed
            // values stay, but the defaulted colors and textStyle slots are still cleared.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.F();
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 16) != 0) {
                    dirtyAll &= ~0xe000;
                }
                content = leadingContent;
            } else {
                // Defaults resolve here: enabled true, colors from palette slots 13 and 19,
                // bodyMedium text, Dimens.xxlarge height and the empty leading content.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    // Clearing slot 0x1c00 after building default colors leaves the forwarded
                    // colors slot at 0, since dirtyAll << 12 & 0x1c00000 then adds nothing.
                    buttonColors = j2.i0_2.a(ColorPalette.colorSlot13, 0L, ColorPalette.colorSlot19, composerImpl, 390, 10);
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 16) != 0) {
                    buttonTextStyle = ((AppTypography) composerImpl.m(TextStyles.typographyCache)).bodyMedium;
                    dirtyAll &= ~0xe000;
                }
                if (minHeightDefault != 0) {
                    minHeight = Dimens.xxlarge;
                }
                // Defaulted leading content falls back to
                // ComposableSingletons2.emptyLeadingContent, so the row always has a lambda to
                // call.
                content = leadingContentDefault != 0 ? ComposableSingletons2.emptyLeadingContent : leadingContent;
            }
            composerImpl.W();
            androidx.compose.ui.e_2 sizedPaddingModifier = androidx.compose.foundation.layout.f_2.b(modifier, 0.0F, minHeight, 1);
            w1.e_2 shape = w1.f_2.a(50);
            oh0.p_2 leading = content;
            j4.x1_2 style = buttonTextStyle;
            // The last flags regroup dirtyAll for j2.o0_2.a: the onClick slot 0x1c00000 shifts
            // down 21 to 0xe, enabled stays at 0x380, the colors slot 0x1c00 shifts up 12 to
            // 0x1c00000, and 0x30000000 is fixed; e.g. unchanged onClick 4194304 becomes 2.
            j2.o0_2.a(onClick, sizedPaddingModifier, enabled, null, null, shape, null, buttonColors, null, t2.f_2.b(-871965751, new oh0.q_2() {
                @Override
                public final Object t(Object o, Object o1, Object o2) {
                    q1.c2_2 rowScope = (q1.c2_2) o;
                    l2.k_2 innerComposer = (l2.k_2) o1;
                    int innerChanged = ((Number) o2).intValue();
                    ph0.k_2.h(rowScope, "$this$Button");
                    if ((innerChanged & 17) == 16 && innerComposer.i()) {
                        innerComposer.F();
                    } else {
                        q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.e, y2.c.a_2.k, innerComposer, 54);
                        int compositeKey = innerComposer.H();
                        l2.g2_2 locals = innerComposer.o();
                        androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c.c(androidx.compose.ui.e_2.a_2.a, innerComposer);
                        y3.g_2.o0.getClass();
                        y3.d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
                        if (innerComposer.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        innerComposer.D();
                        if (innerComposer.f()) {
                            innerComposer.A(nodeConstructor);
                        } else {
                            innerComposer.p();
                        }
                        l4_2.a(rowPolicy, innerComposer, y3.g_2.a_2.g_4);
                        l4_2.a(locals, innerComposer, y3.g_2.a_2.f_4);
                        g_2$a_2$a setCompositeKey = y3.g_2.a_2.j;
                        if (innerComposer.f() || !ph0.k_2.c(innerComposer.x(), compositeKey)) {
                            i1.x2_2.c(compositeKey, innerComposer, compositeKey, setCompositeKey);
                        }
                        l4_2.a(rowModifier, innerComposer, y3.g_2.a_2.d_4);
                        Integer zero = 0;
                        // Leading content is composed before the text, so it precedes the label in
                        // the row, and both finish before s().
                        leading.y(innerComposer, zero);
                        long textColor = f3.w0_2.d;
                        u4.h_2 textAlign = new u4.h_2(3);
                        c6_2.b(text, null, textColor, 0L, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style, innerComposer, 384, 0, 65018);
                        innerComposer.s();
                    }
                    return ah0.i0_2.a;
                }
            }, composerImpl), composerImpl, dirtyAll >> 21 & 0xe | 0x30000000 | dirtyAll & 0x380 | dirtyAll << 12 & 0x1c00000, 344);
        }
        // When X() returns null no replay lambda is stored; otherwise its d field gets a
        // ButtonTextLambda holding the resolved values with the original changed and defaults.
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ButtonTextLambda(modifier, text, enabled, buttonColors, buttonTextStyle, minHeight, content, onClick, changed, defaults);
        }
    }
}
