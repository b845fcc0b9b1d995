/*
 * Draws one selectable rating option as a rounded, clickable surface of the given width holding
 * the type's icon and title. Press state reaches isPressed through the remembered interaction
 * source. The container shows ColorPalette.selectedBackground while pressed or selected, and
 * selected items also get a thick selectedBorder instead of a thin one. The icon size comes from
 * width, and the label style from the screen width. Clicks run onRatingButtonClicked through a
 * cached ActionDelegate, and a RatingButtonLambda is attached to the scope to redraw with the same
 * arguments.
 */
package app.rating.feedback;

import ah0.i0_2;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.veldatix.RatingTypeItem;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.TextStyles;

import app.analytics.r1_2;

import f3.w0_2;
import f3.y1_2;

import i1.x2_2;

import j2.c6_2;
import j2.n5_2;

import j4.x1_2;

import l.s_2;

import l1.b0_2;
import l1.d1_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;
import l2.s1_2;
import l2.u0_2;

import q1.u_2;

public final class RatingTypeButton {
    public static final void RatingTypeButtonContent(final RatingTypeItem userRatingType, final float width, oh0.a_2<i0_2> onRatingButtonClicked, l2.k_2 composer, final int changed) {
        // userRatingType must be non-null. Its selected value is read here, before any composer
        // call, and drives both the container color and the border.
        final boolean isSelected = userRatingType.selected;
        l2.n_2 composerImpl = composer.h(-1941531837);
        // The slots are userRatingType 4 or 2, width 32 or 16, and onRatingButtonClicked 256 or
        // 128, all ORed with changed. The 147/146 test below works as in FeedbackForm.
        int dirty = (composerImpl.L(userRatingType) ? 4 : 2) | changed | (composerImpl.c(width) ? 32 : 16)
                | (composerImpl.z(onRatingButtonClicked) ? 256 : 128);
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            composerImpl.M(804824853);
            Object rememberedValue = composerImpl.x();
            l2.k_2.a_2.a emptyValue = l2.k_2.a_2.a;
            // When x() returns the marker, s_2.d(composerImpl) makes the interaction source;
            // otherwise the value from x() is used.
            o1.i_2 interactionSource = (o1.i_2) (rememberedValue == emptyValue ? s_2.d(composerImpl) : rememberedValue);
            composerImpl.V(false);
            Object rememberedValue2 = composerImpl.x();
            if (rememberedValue2 == emptyValue) {
                // isPressed starts from r1_2.h(Boolean.FALSE), and its getValue() is read below as
                // a Boolean.
                rememberedValue2 = r1_2.h(Boolean.FALSE);
                composerImpl.r(rememberedValue2);
            }
            final s1_2 isPressed = (s1_2) rememberedValue2;
            Object rememberedValue3 = composerImpl.x();
            if (rememberedValue3 == emptyValue) {
                // The o1.l_2 built from interactionSource and isPressed is created once, and later
                // passes reuse it.
                rememberedValue3 = new o1.l_2(interactionSource, isPressed, null);
                composerImpl.r(rememberedValue3);
            }
            // Tracks press interactions into isPressed.
            u0_2.e(interactionSource, composerImpl, (oh0.p_2) rememberedValue3);
            final float screenWidthDp = ((Configuration) composerImpl.m(AndroidCompositionLocals_androidKt.a_6)).screenWidthDp;
            // The icon is 32 smaller than the button; for example, width 120 gives iconSize 88.
            final float iconSize = width - 32;
            long containerColor;
            // Pressed and selected both give selectedBackground; only an unpressed, unselected
            // button uses w0_2.d.
            if ((Boolean) isPressed.getValue()) {
                containerColor = ColorPalette.selectedBackground;
            } else if (isSelected) {
                containerColor = ColorPalette.selectedBackground;
            } else {
                containerColor = w0_2.d;
            }
            Modifier widthModifier = SizeKt.l(Modifier.Companion.a, width);
            float shapeRadius = AppDimens.spacingMedium;
            // w1.f_2.b(shapeRadius) is built twice, here and again for n5_2.a below, from the same
            // spacingMedium radius.
            Modifier clippedModifier = ar.l_2.f(widthModifier, w1.f_2.b(shapeRadius));
            composerImpl.M(804847497);
            // 896 masks the click slot. 256 means the check returned true, so a new ActionDelegate
            // is made; 128 keeps the cached one unless x() returns the marker.
            boolean onClickChanged = (dirty & 896) == 256;
            Object rememberedValue4 = composerImpl.x();
            if (onClickChanged || rememberedValue4 == emptyValue) {
                rememberedValue4 = new ActionDelegate(onRatingButtonClicked);
                composerImpl.r(rememberedValue4);
            }
            oh0.a_2 onClick = (oh0.a_2) rememberedValue4;
            composerImpl.V(false);
            // The clickable gets the same interactionSource that feeds isPressed, and the
            // background uses containerColor with f3.r1_2.a.
            Modifier surfaceModifier = BackgroundKt.b(ClickableKt.b(clippedModifier, interactionSource,
                    null, false, null, null, onClick, 28), containerColor, f3.r1_2.a);
            b0_2 border;
            // Selected uses borderWidthThick in selectedBorder; unselected uses borderWidthThin in
            // w0_2.d, the same value as the unselected container.
            if (isSelected) {
                border = new b0_2(AppDimens.borderWidthThick, new y1_2(ColorPalette.selectedBorder));
            } else {
                border = new b0_2(AppDimens.borderWidthThin, new y1_2(w0_2.d));
            }
            // n5_2.a gets the surface modifier, the rounded shape, containerColor, the border and
            // a lambda keyed 177719935 that lays out icon and label, with flags 1572864 and 40.
            n5_2.a(surfaceModifier, w1.f_2.b(shapeRadius), containerColor, 0L, border, 0.0f, t2.f_2.b(177719935, new oh0.p_2() {
                @Override
                public final Object y(Object obj, Object obj2) {
                    l2.k_2 composer2 = (l2.k_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.i()) {
                        composer2.F();
                    } else {
                        u_2 measurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.n, composer2, 48);
                        int compositeKeyHash = composer2.H();
                        g2_2 localMap = composer2.o();
                        Modifier.Companion companion = Modifier.Companion.a;
                        Modifier materializedModifier = ComposedModifierKt.c(companion, composer2);
                        y3.d0_2.a nodeConstructor = y3.g_2.a_2.b_5;
                        // This node setup follows the same order as in ThankYouContent: j() must
                        // be non-null, then D(), then A or p depending on f(), closed by s().
                        if (composer2.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        composer2.D();
                        if (composer2.f()) {
                            composer2.A(nodeConstructor);
                        } else {
                            composer2.p();
                        }
                        l4_2.a(measurePolicy, composer2, y3.g_2.a_2.g_4);
                        l4_2.a(localMap, composer2, y3.g_2.a_2.f_4);
                        y3.g_2.a_2.a setCompositeKeyHash = y3.g_2.a_2.j;
                        if (composer2.f() || !ph0.k_2.c(composer2.x(), compositeKeyHash)) {
                            x2_2.c(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        l4_2.a(materializedModifier, composer2, y3.g_2.a_2.d_4);
                        RatingTypeItem ratingType = userRatingType;
                        // The icon and the title both come from ratingType.type: iconRes feeds the
                        // painter and titleRes feeds the label string.
                        k3.d_2 painter = e4.c.a(ratingType.type.iconRes, composer2, 0);
                        float dimLarge = AppDimens.spacingLarge;
                        d1_2.a(painter, null, SizeKt.h(PaddingKt.g(companion, 0.0f, dimLarge, 0.0f, 0.0f, 13), iconSize), null, null, 0.0f, null, composer2, 48, 120);
                        Modifier labelModifier = PaddingKt.g(companion, 0.0f, AppDimens.spacingMedium, 0.0f, dimLarge, 5);
                        String label = e4.f_2.a(ratingType.type.titleRes, composer2);
                        x1_2 labelStyle;
                        // Narrow screens (under 600dp) use the smaller text style.
                        if (Float.compare(screenWidthDp, 600) < 0) {
                            // For example, 411 selects bodySmall and 800 selects body; each branch
                            // wraps its read in its own M key and G().
                            composer2.M(-727942235);
                            labelStyle = ((AppTypography) composer2.m(TextStyles.localTypography)).bodySmall;
                            composer2.G();
                        } else {
                            composer2.M(669258079);
                            labelStyle = ((AppTypography) composer2.m(TextStyles.localTypography)).body;
                            composer2.G();
                        }
                        c6_2.b(label, labelModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 0, 0, 65532);
                        composer2.s();
                    }
                    return i0_2.a;
                }
            }, composerImpl), composerImpl, 1572864, 40);
        }
        // Re-run this composable with the same arguments when its scope is invalidated.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // The lambda receives the caller's changed value, not dirty, along with the three
            // arguments.
            scope.d = new RatingButtonLambda(userRatingType, width, onRatingButtonClicked, changed);
        }
    }
}
