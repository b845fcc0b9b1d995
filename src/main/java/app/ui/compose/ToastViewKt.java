/*
 * Composes a toast as a column holding a row and an optional action button. The row holds a
 * weighted text column with the title and optional description, plus a close icon when the
 * configuration is dismissible. Each D() node opening is matched by a later V(true) in reverse
 * order, and each optional part is bracketed by an M() call and a V(false) call. Actions come from
 * values cached with x() and r(), and at the end a CountryPickerHost built from the configuration,
 * actions and changed flags is stored in the scope.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.ui.theme.Dimens;
import app.theme.TextStyles;
import app.ui.toast.ToastViewConfiguration;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import l2.h4_2;
import l2.k_2$a_2$a;
import l2.l4_2;

import q1.b_2$k;

import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class ToastViewKt {
    public static final void ToastView(ToastViewConfiguration toastViewConfiguration, oh0.a_2 onButtonClick, oh0.a_2 onCloseClick, l2.k_2 composer, int changed) {
        ph0.k_2.h(toastViewConfiguration, "toastViewConfiguration");
        l2.n_2 composerImpl = composer.h(1223795091);
        oh0.a_2 buttonAction;
        oh0.a_2 closeAction;
        // Both callbacks are always treated as defaulted, so only the configuration decides skipping
        if (((changed | (composerImpl.L(toastViewConfiguration) ? 4 : 2) | 0x1b0) & 0x93) == 146 && composerImpl.i()) {
            composerImpl.F();
            buttonAction = onButtonClick;
            closeAction = onCloseClick;
        } else {
            composerImpl.M(68345873);
            Object rememberedButtonAction = composerImpl.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            // The first pass stores a new EmptyAction2 with r(); later passes read that same
            // instance back from x(), so buttonAction keeps its identity.
            if (rememberedButtonAction == empty) {
                rememberedButtonAction = new EmptyAction2();
                composerImpl.r(rememberedButtonAction);
            }
            buttonAction = (oh0.a_2) rememberedButtonAction;
            // The close action is read through the b_2.a helper in the same way, and a NoOpAction
            // is created only when the value equals the empty marker.
            Object rememberedCloseAction = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composerImpl, false, 68347057);
            if (rememberedCloseAction == empty) {
                rememberedCloseAction = new NoOpAction();
                composerImpl.r(rememberedCloseAction);
            }
            closeAction = (oh0.a_2) rememberedCloseAction;
            Object rememberedInteractionSource = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composerImpl, false, 68348214);
            // When the value is the empty marker, l.s_2.d supplies the interaction source;
            // otherwise the cached one is used.
            o1.i_2 interactionSource = (o1.i_2) (rememberedInteractionSource == empty ? l.s_2.d(composerImpl) : rememberedInteractionSource);
            // Pairs with M(68345873) before any layout node is opened.
            composerImpl.V(false);
            boolean dismissible = toastViewConfiguration.isDismissible();
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.a;
            float large;
            // Dismissible toasts pass Dimens.large into two positions of e_2.g, while others apply
            // it through e_2.c.
            androidx.compose.ui.e_2 containerModifier = dismissible
                    ? androidx.compose.foundation.layout.e_2.g(modifier, large = Dimens.large, 0.0F, 0.0F, large, 6)
                    : androidx.compose.foundation.layout.e_2.c(modifier, Dimens.large);
            b_2$k arrangement = q1.b_2.c;
            y2.e_2.a_2 alignment = y2.c.a_2.m;
            q1.u_2 columnPolicy = q1.s_2.a(arrangement, alignment, composerImpl, 0);
            int columnKey = composerImpl.H();
            l2.g2_2 columnLocals = composerImpl.P();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(containerModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            // When S is true the column node comes from A(nodeConstructor); otherwise p() runs.
            if (composerImpl.S) {
                composerImpl.A(nodeConstructor);
            } else {
                composerImpl.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(columnPolicy, composerImpl, setMeasurePolicy);
            g_2$a_2$f setLocals = y3.g_2.a_2.f_4;
            l4_2.a(columnLocals, composerImpl, setLocals);
            g_2$a_2$a setCompositeKey = y3.g_2.a_2.j;
            // The key is written only when S is true or the cached value differs from H().
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), columnKey)) {
                i1.b_2.d(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(columnModifier, composerImpl, setModifier);
            FillElement fillModifier = androidx.compose.foundation.layout.f_2.a;
            q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.g, y2.c.a_2.j, composerImpl, 6);
            int rowKey = composerImpl.H();
            l2.g2_2 rowLocals = composerImpl.P();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c.c(fillModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeConstructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(rowPolicy, composerImpl, setMeasurePolicy);
            l4_2.a(rowLocals, composerImpl, setLocals);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), rowKey)) {
                i1.b_2.d(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            l4_2.a(rowModifier, composerImpl, setModifier);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the text column take the row's remaining width beside
            // the close icon; dismissible toasts add Dimens.mediumLarge in the second position of
            // e_2.g, others Dimens.none.
            androidx.compose.ui.e_2 textColumnModifier = androidx.compose.foundation.layout.e_2.g(new LayoutWeightElement(1.0F, true),
                    0.0F, toastViewConfiguration.isDismissible() ? Dimens.mediumLarge : Dimens.none, 0.0F, 0.0F, 13);
            q1.u_2 textColumnPolicy = q1.s_2.a(arrangement, alignment, composerImpl, 0);
            int textColumnKey = composerImpl.H();
            l2.g2_2 textColumnLocals = composerImpl.P();
            androidx.compose.ui.e_2 textColumnMaterialized = androidx.compose.ui.c.c(textColumnModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeConstructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(textColumnPolicy, composerImpl, setMeasurePolicy);
            l4_2.a(textColumnLocals, composerImpl, setLocals);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), textColumnKey)) {
                i1.b_2.d(textColumnKey, composerImpl, textColumnKey, setCompositeKey);
            }
            l4_2.a(textColumnMaterialized, composerImpl, setModifier);
            // Title and description are int values turned into strings by e4.f_2.a before display.
            String title = e4.f_2.a(toastViewConfiguration.getTitle(), composerImpl);
            h4_2 typographyLocal = TextStyles.typographyCache;
            c6_2.b(title, modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(typographyLocal)).labelSmall, composerImpl, 48, 0, 65532);
            Number description = toastViewConfiguration.getDescription();
            composerImpl.M(325980002);
            // A null description shows no caption; otherwise the text uses captionMedium, with
            // Dimens.small in the second position of e_2.g.
            if (description != null) {
                String descriptionText = e4.f_2.a(description.intValue(), composerImpl);
                j4.x1_2 descriptionStyle = ((AppTypography) composerImpl.m(typographyLocal)).captionMedium;
                c6_2.b(descriptionText, androidx.compose.foundation.layout.e_2.g(modifier, 0.0F, Dimens.small, 0.0F, 0.0F, 13), 0L, 0L, 0L,
                        null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 65532);
            }
            composerImpl.V(false);
            // Pairs with the D() of the text column, closing it before the close icon joins the
            // row.
            composerImpl.V(true);
            composerImpl.M(-344949695);
            if (toastViewConfiguration.isDismissible()) {
                k3.d_2 closeIcon = e4.c.a(R.drawable.ic_close_2, composerImpl, 0);
                androidx.compose.ui.e_2 closeModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.c(modifier,
                        Dimens.closeButtonSize), Dimens.large);
                composerImpl.M(-344935199);
                // The click wrapper h2.m(1, closeAction) is built once and cached, so the
                // clickable gets the same object on every pass.
                Object rememberedClick = composerImpl.x();
                if (rememberedClick == empty) {
                    rememberedClick = new h2.m(1, closeAction);
                    composerImpl.r(rememberedClick);
                }
                oh0.a_2 closeClick = (oh0.a_2) rememberedClick;
                composerImpl.V(false);
                // The icon gets an empty description string and ColorPalette.colorSlot05, and the
                // clickable shares the cached interaction source.
                j2.q2_2.a(closeIcon, "",
                        androidx.compose.ui.platform.d_2.a(androidx.compose.foundation.b_2.b(closeModifier, interactionSource, null, false, null,
                        null, closeClick, 28), "protectBenefitsCloseButton"), ColorPalette.colorSlot05, composerImpl, 3120, 0);
            }
            composerImpl.V(false);
            // Pairs with the row's D(), so the button that follows becomes a child of the outer
            // column.
            composerImpl.V(true);
            Number buttonText = toastViewConfiguration.getButtonText();
            composerImpl.M(1273269513);
            // The button appears only for a non-null getButtonText; its second offset is
            // Dimens.medium when the boolean local z3.v2_2.a_6 is true, else Dimens.none, and
            // f_2.b receives Dimens.xlarge.
            if (buttonText != null) {
                int buttonTextId = buttonText.intValue();
                SecondaryButtonKt.SecondaryButton(buttonAction,
                        androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.layout.e_2.g(modifier, 0.0F,
                        ((Boolean) composerImpl.m(z3.v2_2.a_6)).booleanValue() ? Dimens.medium : Dimens.none, Dimens.large, 0.0F, 9).n(fillModifier),
                        0.0F, Dimens.xlarge, 1), false, null, null, null, null,
                        t2.f_2.b(-1438452902, new SecondaryButtonContent(buttonTextId), composerImpl), composerImpl, 100663302, 252);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            // Stored in the d field only when X() returns a scope; it gets the actions this pass
            // used and the original changed flags.
            scope.d = new CountryPickerHost(toastViewConfiguration, buttonAction, closeAction, changed);
        }
    }
}
