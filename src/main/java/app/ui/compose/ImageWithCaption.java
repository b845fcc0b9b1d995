/*
 * Provides three composables for icon-led messages. TitledMessage fills in its defaults: a null
 * subtitle, successColor, and a fixed checkmark drawable as the icon. It then builds a column
 * holding the title and an optional subtitle and passes that column as content to ContentSurface.
 * ContentSurface builds a surface through n5_2.a from the modifier and a rounded
 * surfaceCornerRadius shape, with a ContentSurfaceContent that receives the icon, color and
 * content. ImageWithCaption emits a row with a background color and one icon of iconSize. Each
 * method stores its own updater so the call can be repeated.
 */
package app.ui.compose;

import j2.c6_2;
import j2.n5_2;

import l2.h4_2;
import l2.l4_2;

import y3.g_2$a_2$a;

public final class ImageWithCaption {
    public static final void ImageWithCaption(int iconRes, long backgroundColor, l2.k_2 composer, int changed) {
        l2.n_2 startedComposer = composer.h(1010302301);
        // Both arguments are compared no matter what changed holds: d(iconRes) sets 4 or 2 and
        // e(backgroundColor) sets 32 or 16.
        int dirty = (startedComposer.d(iconRes) ? 4 : 2) | changed | (startedComposer.e(backgroundColor) ? 32 : 16);
        // Skipping needs the bits in 0x13 to equal 18, meaning d and e both returned false and
        // changed had no value-1 bit; for example, changed 0 with both false gives 2 | 16 = 18.
        if ((dirty & 0x13) == 18 && startedComposer.i()) {
            startedComposer.F();
        } else {
            // The background color is applied to f_2.b first, and Dimens.iconPadding is applied
            // around that.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.f_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.f_2.b,
                    backgroundColor, f3.r1_2.a), theme.Dimens.iconPadding);
            q1.u_2 rowMeasurePolicy = q1.s_2.a(q1.b_2.e, y2.c.a_2.n, startedComposer, 54);
            int compositeKeyHash = startedComposer.H();
            l2.g2_2 localMap = startedComposer.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(rowModifier, startedComposer);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            startedComposer.D();
            // When S is true the node is created from nodeFactory through A; otherwise p() is
            // called. The measure policy, locals, key hash and modifier are written after that, in
            // this order.
            if (startedComposer.S) {
                startedComposer.A(nodeFactory);
            } else {
                startedComposer.p();
            }
            l4_2.a(rowMeasurePolicy, startedComposer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, startedComposer, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (startedComposer.S || !ph0.k_2.c(startedComposer.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, startedComposer, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, startedComposer, y3.g_2.a_2.d_4);
            float iconSize = theme.Dimens.iconSize;
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.e_2.a_2.a, iconSize);
            // Only dirty & 0xe, the iconRes flags, is forwarded with iconRes to e4.c.a; the icon
            // uses the iconSize modifier and f3.w0_2.d.
            j2.q2_2.a(e4.c.a(iconRes, startedComposer, dirty & 0xe), null, iconModifier, f3.w0_2.d, startedComposer, 3504, 0);
            startedComposer.V(true);
        }
        // Registers the restart lambda used on recomposition
        l2.p2_2 scope = startedComposer.X();
        if (scope != null) {
            // The updater's arguments are iconRes, changed and backgroundColor, in that order,
            // which differs from this method's parameter order.
            scope.d = new ImageWithCaptionUpdater(iconRes, changed, backgroundColor);
        }
    }

    public static final void ContentSurface(androidx.compose.ui.e_2 modifier, long color, int iconRes, t2.e_2 content, l2.k_2 composer, int changed) {
        l2.n_2 startedComposer = composer.h(484840732);
        int dirty;
        // Each parameter is compared only when its bits in changed are clear: modifier sets 4 or
        // 2, color 32 or 16, iconRes 256 or 128, and content 2048 or 1024.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.d(iconRes) ? 256 : 128;
        }
        // The content flag is folded in inline. Skipping needs (dirty & 0x493) == 1170; from
        // changed 0 with all four comparisons false, this gives 2 | 16 | 128 | 1024 = 1170.
        if ((((changed & 0xc00) == 0 ? dirty | (startedComposer.z(content) ? 2048 : 1024) : dirty) & 0x493) == 1170 && startedComposer.i()) {
            startedComposer.F();
        } else {
            startedComposer.w0();
            // No parameter here has a default, so both outcomes of this test go straight on to
            // W().
            if ((changed & 1) != 0 && !startedComposer.d0()) {
                startedComposer.F();
            }
            startedComposer.W();
            // The modifier is combined with f_2.a and passed, with the rounded shape, to ar.l_2.f;
            // the content lambda captures iconRes, color and content.
            n5_2.a(ar.l_2.f(modifier.n(androidx.compose.foundation.layout.f_2.a), w1.f_2.b(theme.Dimens.surfaceCornerRadius)), null, 0L, 0L, null,
                    0.0F, t2.f_2.b(353455704, new ContentSurfaceContent(iconRes, color, content), startedComposer), startedComposer, 1572864, 62);
        }
        l2.p2_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new ContentSurfaceUpdater(modifier, color, iconRes, content, changed);
        }
    }

    public static final void TitledMessage(androidx.compose.ui.e_2 modifier, String title, String subtitle, long color, int iconRes,
            l2.k_2 composer, int changed, int defaults) {
        ph0.k_2.h(title, "title");
        l2.n_2 startedComposer = composer.h(-1662366245);
        // modifier and title are always compared, without checking changed first.
        int dirty = changed | (startedComposer.L(modifier) ? 4 : 2) | (startedComposer.L(title) ? 32 : 16);
        // Bits 4, 8 and 16 of defaults mark subtitle, color and iconRes as omitted; an omitted
        // value gets fixed flags (0x180, 0xc00, 8192) instead of a comparison.
        int subtitleDefault = defaults & 4;
        int dirtyWithSubtitle;
        if (subtitleDefault != 0) {
            dirtyWithSubtitle = dirty | 0x180;
        } else {
            dirtyWithSubtitle = dirty | (startedComposer.L(subtitle) ? 256 : 128);
        }
        int colorDefault = defaults & 8;
        int dirtyWithColor;
        if (colorDefault != 0) {
            dirtyWithColor = dirtyWithSubtitle | 0xc00;
        } else {
            dirtyWithColor = dirtyWithSubtitle | (startedComposer.e(color) ? 2048 : 1024);
        }
        int iconFlag;
        if ((defaults & 0x10) == 0 && startedComposer.d(iconRes)) {
            iconFlag = 16384;
        } else {
            iconFlag = 8192;
        }
        int allDirty = dirtyWithColor | iconFlag;
        String resolvedSubtitle;
        // Skipping needs (allDirty & 0x2493) == 9362; from changed 0 with every comparison false,
        // this gives 2 | 16 | 128 | 1024 | 8192 = 9362.
        if ((allDirty & 0x2493) == 9362 && startedComposer.i()) {
            startedComposer.F();
            resolvedSubtitle = subtitle;
        } else {
            startedComposer.w0();
            if ((changed & 1) != 0 && !startedComposer.d0()) {
                startedComposer.F();
                // On this path only the icon's 0xe000 flags may be cleared; the incoming color and
                // iconRes are kept as given.
                allDirty = (defaults & 0x10) != 0 ? allDirty & ~0xe000 : allDirty;
                resolvedSubtitle = subtitle;
            } else {
                // An omitted subtitle becomes null, an omitted color becomes successColor, and an
                // omitted icon becomes the fixed drawable, with its 0xe000 flags cleared.
                if (subtitleDefault != 0) {
                    resolvedSubtitle = null;
                } else {
                    resolvedSubtitle = subtitle;
                }
                if (colorDefault != 0) {
                    color = app.theme.ColorPalette.successColor;
                }
                if ((defaults & 0x10) != 0) {
                    iconRes = fi.eventbrokers.sporttipassimobile.R.drawable.ic_checkmark_circle;
                    allDirty &= ~0xe000;
                }
            }
            startedComposer.W();
            String subtitleText = resolvedSubtitle;
            t2.e_2 content = t2.f_2.b(-1170805191, new oh0.p_2() {
                @Override
                public final Object y(Object composerArg, Object changedArg) {
                    l2.k_2 innerComposer = (l2.k_2) composerArg;
                    // The inner body skips when its own changed value, masked with 3, equals 2 and
                    // i() returns true.
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.F();
                    } else {
                        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.layout.f_2.b,
                                0.0F, 72, 1), theme.Dimens.contentPadding);
                        q1.u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.e, y2.c.a_2.m, innerComposer, 6);
                        int compositeKeyHash = innerComposer.H();
                        l2.g2_2 localMap = innerComposer.o();
                        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(columnModifier, innerComposer);
                        y3.g_2.o0.getClass();
                        y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
                        // If j() returns null, e3.d_2.e() runs and then throw null raises a
                        // NullPointerException, so no node is emitted.
                        if (innerComposer.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        innerComposer.D();
                        if (innerComposer.f()) {
                            innerComposer.A(nodeFactory);
                        } else {
                            innerComposer.p();
                        }
                        l4_2.a(columnMeasurePolicy, innerComposer, y3.g_2.a_2.g_4);
                        l4_2.a(localMap, innerComposer, y3.g_2.a_2.f_4);
                        g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
                        if (innerComposer.f() || !ph0.k_2.c(innerComposer.x(), compositeKeyHash)) {
                            i1.x2_2.c(compositeKeyHash, innerComposer, compositeKeyHash, setCompositeKeyHash);
                        }
                        l4_2.a(materializedModifier, innerComposer, y3.g_2.a_2.d_4);
                        // Both text styles come from the AppTypography read through
                        // m(localTypography).
                        h4_2 localTypography = theme.AppTypographyKt.LocalAppTypography;
                        j4.x1_2 titleStyle = ((app.theme.AppTypography) innerComposer.m(localTypography)).titleStyle;
                        c6_2.b(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, innerComposer, 0, 0, 65534);
                        // The subtitle sits between M(136309544) and G() and is emitted only when
                        // subtitleText is non-null, so a null subtitle leaves only the title in
                        // the column.
                        innerComposer.M(136309544);
                        String subtitleValue = subtitleText;
                        if (subtitleValue != null) {
                            c6_2.b(subtitleValue, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((app.theme.AppTypography) innerComposer.m(localTypography)).subtitleStyle,
                                    innerComposer, 0, 0, 65534);
                        }
                        innerComposer.G();
                        innerComposer.s();
                    }
                    return ah0.i0_2.a;
                }
            }, startedComposer);
            // Shifting right by 6 moves color's 0xc00 to 0x30 and the icon's 0xe000 to 0x380;
            // allDirty 9362 yields 2 | 0xc00 | 0x10 | 0x80 = 0xc92.
            int shiftedDirty = allDirty >> 6;
            ContentSurface(modifier, color, iconRes, content, startedComposer, allDirty & 0xe | 0xc00 | shiftedDirty & 0x70 | shiftedDirty & 0x380);
        }
        l2.p2_2 scope = startedComposer.X();
        if (scope != null) {
            // The updater stores resolvedSubtitle and the color and iconRes after defaulting, so
            // an omitted subtitle is stored as null.
            scope.d = new TitledMessageUpdater(modifier, title, resolvedSubtitle, color, iconRes, changed, defaults);
        }
    }
}
