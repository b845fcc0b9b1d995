/*
 * Builds a column holding a clickable surface drawn by n5_2.b, which wraps the caller's content in
 * EmptyStateContentLambda. When errorMessage is non-null, an error row under the surface shows a
 * warning icon and the resolved description in the error colour. Unless bit 0 of changed is set
 * and composerImpl.d0() is false, the passed-in values are replaced by defaults, and enabled is
 * forced to true. The values used end up in an EmptyStateLambda stored on the scope from
 * composerImpl.X(), so a later run gets the same inputs.
 */
package app.ui.compose;

import common.ActionLambda;

import errors.ErrorMessage;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;
import j2.d4_2;
import j2.e4_2;
import j2.n5_2;

import l2.k_2$a_2$a;
import l2.l4_2;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import theme.Dimens;
import theme.TypographyLocals;

import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class EmptyStateKt2 {

    public static final void EmptyState(androidx.compose.ui.e_2 modifier, ErrorMessage errorMessage, oh0.a_2 onClick,
            boolean enabled, o1.i_2 interactionSource, j2.z0_2 buttonElevation, f3.v1_2 shape, l1.b0_2 borderStroke,
            q1.s1_2 paddingValues, t2.e_2 content, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(-1211142638);
        androidx.compose.ui.e_2 modifier2;
        oh0.a_2 onClick2;
        o1.i_2 interactionSource2;
        j2.z0_2 buttonElevation2;
        f3.v1_2 shape2;
        l1.b0_2 borderStroke2;
        q1.s1_2 paddingValues2;
        // Of the arguments, only errorMessage is checked through L; the other slots are filled by
        // the constants 6 and 0x6496d80. The result must equal 306783378 (0x12492492), which
        // requires L to give 16 rather than 32, bit 28 of changed to be set and bit 0 to be clear.
        if (((changed | 6 | (composerImpl.L(errorMessage) ? 32 : 16) | 0x6496d80) & 0x12492493) == 306783378
                && composerImpl.i()) {
            composerImpl.F();
            modifier2 = modifier;
            onClick2 = onClick;
            interactionSource2 = interactionSource;
            buttonElevation2 = buttonElevation;
            shape2 = shape;
            borderStroke2 = borderStroke;
            paddingValues2 = paddingValues;
        } else {
            composerImpl.w0();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            boolean enabled2 = true;
            // This branch keeps every passed-in value. The else branch substitutes the defaults
            // for onClick, interactionSource, buttonElevation, shape, borderStroke, paddingValues
            // and modifier, while enabled2 stays true.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.F();
                modifier2 = modifier;
                onClick2 = onClick;
                interactionSource2 = interactionSource;
                buttonElevation2 = buttonElevation;
                shape2 = shape;
                borderStroke2 = borderStroke;
                paddingValues2 = paddingValues;
                enabled2 = enabled;
            } else {
                composerImpl.M(726512751);
                // The default onClick is remembered. The slot read through x() is compared with
                // the empty marker, and only on a match is a new ActionLambda(1) created and
                // stored with r, so later passes reuse the same instance.
                Object onClickSlot = composerImpl.x();
                k_2$a_2$a emptySlot = l2.k_2.a_2.a;
                if (onClickSlot == emptySlot) {
                    onClickSlot = new ActionLambda(1);
                    composerImpl.r(onClickSlot);
                }
                onClick2 = (oh0.a_2) onClickSlot;
                Object interactionSlot = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composerImpl, false,
                        726515444);
                // When the slot read by the helper still holds the empty marker, the interaction
                // source comes from l.s_2.d(composerImpl); otherwise the stored one is reused.
                interactionSource2 = (o1.i_2) (interactionSlot == emptySlot ? l.s_2.d(composerImpl) : interactionSlot);
                composerImpl.V(false);
                buttonElevation2 = j2.i0_2.b(0, composerImpl);
                shape2 = ((d4_2) composerImpl.m(e4_2.a_6)).c;
                // A border of width 2 in ColorPalette.errorColor is built only when an error is
                // present; with no error, borderStroke2 is null.
                if (errorMessage != null) {
                    long errorColor = ColorPalette.errorColor;
                    borderStroke2 = new l1.b0_2(2, new f3.y1_2(errorColor));
                } else {
                    borderStroke2 = null;
                }
                paddingValues2 = androidx.compose.foundation.layout.e_2.a();
                modifier2 = companion;
            }
            composerImpl.W();
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            int compositeKey = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            // The outer column uses the plain companion rather than modifier2; modifier2 goes to
            // the surface instead.
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(companion, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(columnPolicy, composerImpl, setMeasurePolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, composerImpl, setLocalMap);
            g_2$a_2$a setCompositeKey = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKey)) {
                i1.b_2.d(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(columnModifier, composerImpl, setModifier);
            j2.m3_2.a(0.0F, 7, 0L, false);
            long defaultColor = f3.w0_2.g;
            composerImpl.M(528372337);
            j1.n_2 elevation;
            // Elevation is resolved from enabled2 and interactionSource2 only when
            // buttonElevation2 is non-null. The surface then receives the float from elevation.b's
            // value, or 0 when elevation is null.
            if (buttonElevation2 == null) {
                elevation = null;
            } else {
                elevation = buttonElevation2.a(enabled2, interactionSource2, composerImpl, 54);
            }
            composerImpl.V(false);
            // The caller's content reaches the surface only through EmptyStateContentLambda, which
            // also carries paddingValues2, keyed by -218202397 in t2.f_2.b. The colour f3.w0_2.g
            // is passed as defaultColor.
            n5_2.b(onClick2, modifier2, enabled2, shape2, defaultColor, 0L, borderStroke2,
                    elevation != null ? ((x4.f_2) elevation.b.getValue()).a : 0, interactionSource2,
                    t2.f_2.b(-218202397, new EmptyStateContentLambda(paddingValues2, content), composerImpl),
                    composerImpl, 905994678, 32);
            composerImpl.M(528387873);
            // Error row with a warning icon and the error description below the surface
            if (errorMessage != null) {
                float topPadding = Dimens.errorTopPadding;
                float horizontalPadding = Dimens.screenPadding;
                androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.g(companion,
                        horizontalPadding, topPadding, horizontalPadding, 0.0F, 8);
                q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.a, y2.c.a_2.k, composerImpl, 48);
                int rowCompositeKey = composerImpl.H();
                l2.g2_2 rowLocalMap = composerImpl.P();
                androidx.compose.ui.e_2 rowModifier2 = androidx.compose.ui.c.c(rowModifier, composerImpl);
                composerImpl.D();
                if (composerImpl.S) {
                    composerImpl.A(nodeFactory);
                } else {
                    composerImpl.p();
                }
                l4_2.a(rowPolicy, composerImpl, setMeasurePolicy);
                l4_2.a(rowLocalMap, composerImpl, setLocalMap);
                if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), rowCompositeKey)) {
                    i1.b_2.d(rowCompositeKey, composerImpl, rowCompositeKey, setCompositeKey);
                }
                l4_2.a(rowModifier2, composerImpl, setModifier);
                // The warning icon takes its text from R.string.common_empty rather than from the
                // error itself.
                l1.d1_2.a(e4.c.a(R.drawable.ic_error_warning, composerImpl, 0),
                        e4.f_2.a(R.string.common_empty, composerImpl), null, y2.c.a_2.d, null, 0.0F, null,
                        composerImpl, 3072, 116);
                androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.e_2.g(companion,
                        Dimens.iconTextSpacing, 0.0F, 0.0F, 0.0F, 14);
                // The description is resolved through e4.f_2.a in the same way as the icon's
                // string resource above, so getDescription() must yield a value that call accepts.
                String description = e4.f_2.a(errorMessage.getDescription(), composerImpl);
                j4.x1_2 textStyle = ((AppTypography) composerImpl.m(TypographyLocals.LocalAppTypography)).descriptionStyle;
                c6_2.b(description, textModifier, ColorPalette.errorColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composerImpl, 432, 0, 65528);
                // This V(true) ends the row opened by the D() inside this block. The V(false)
                // after the block follows M(528387873) on both paths, and the last V(true) ends
                // the column.
                composerImpl.V(true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
            // Writing enabled2 back into enabled lets the stored EmptyStateLambda carry the
            // resolved value; on the skip path the passed-in enabled is kept.
            enabled = enabled2;
        }
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new EmptyStateLambda(modifier2, errorMessage, onClick2, enabled, interactionSource2,
                    buttonElevation2, shape2, borderStroke2, paddingValues2, content, changed);
        }
    }
}
