/*
 * Draws a thank-you card: inside a ContentBox it lays out a column with a heart icon, a headline
 * title, a body text and, only when onClose is not null, an upper-cased close button.
 * finishButtonVisible picks the body, the positive message when true and the negative one when
 * false. The int supportButtonVisible is only ORed into the change flags and handed to
 * SwitchLambda; it controls no button here. The column is built in a nested lambda that reads
 * onClose and finishButtonVisible from the enclosing parameters, so both are final.
 */
package app.rating.feedback;

import ah0.i0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.security2.InvokeLambda;
import app.security2.SwitchLambda;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.TextStyles;
import app.ui.compose.ButtonText;
import app.ui.compose.ContentBoxKt;

import fi.eventbrokers.sporttipassimobile.R;

import i1.x2_2;

import j2.c6_2;

import java.util.Locale;

import l1.d1_2;

import l2.g2_2;
import l2.h4_2;
import l2.l4_2;
import l2.p2_2;

import q1.s_2;
import q1.u_2;

public final class RatingThankYouScreen {

    public static final void ThankYouContent(final int supportButtonVisible, l2.k_2 composer, final oh0.a_2 onClose, final boolean finishButtonVisible) {
        l2.n_2 composerImpl = composer.h(959386029);
        // The slots are 4 or 2 for onClose and 32 or 16 for finishButtonVisible, ORed with the
        // incoming supportButtonVisible value.
        int dirty = (composerImpl.z(onClose) ? 4 : 2) | supportButtonVisible | (composerImpl.a(finishButtonVisible) ? 32 : 16);
        // 19 masks the 1, 2 and 16 bits, and 18 means 2 and 16 are set with 1 clear. For example,
        // both checks false with supportButtonVisible 0 gives 2|16 = 18; only that result together
        // with i() leads to F() instead of the card.
        if ((dirty & 19) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            float dimXSmall = AppDimens.spacingXSmall;
            Modifier contentModifier = PaddingKt.g(Modifier.Companion.a, 0.0f, dimXSmall, 0.0f, 0.0f, 13);
            // ContentBox receives 48, 0, the padded modifier and a t2.f_2.b lambda keyed
            // 2071109964 that builds the whole column.
            ContentBoxKt.ContentBox(48, 0, contentModifier, composerImpl, t2.f_2.b(2071109964, new oh0.p_2() {
                @Override
                public final Object y(Object obj, Object obj2) {
                    l2.k_2 composer2 = (l2.k_2) obj;
                    // The nested lambda has its own test: its int argument masked with 3 must
                    // equal 2 and i() must hold for F() to replace the body.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.i()) {
                        composer2.F();
                    } else {
                        FillElement fillWidth = SizeKt.a;
                        float dimXSmall2 = AppDimens.spacingXSmall;
                        float dimXLarge = AppDimens.spacingXLarge;
                        Modifier columnModifier = PaddingKt.g(fillWidth, dimXSmall2, 0.0f, dimXSmall2, dimXLarge, 2);
                        u_2 measurePolicy = s_2.a(q1.b_2.c, y2.c.a_2.n, composer2, 48);
                        int compositeKeyHash = composer2.H();
                        g2_2 localMap = composer2.o();
                        Modifier materializedModifier = ComposedModifierKt.c(columnModifier, composer2);
                        y3.d0_2.a nodeConstructor = y3.g_2.a_2.b_5;
                        // j() must not be null; otherwise e3.d_2.e() is called and null is thrown,
                        // so no node is created.
                        if (composer2.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        composer2.D();
                        // f() picks A(nodeConstructor) when true and p() when false; both follow
                        // D() and are closed by the s() call at the end of the lambda.
                        if (composer2.f()) {
                            composer2.A(nodeConstructor);
                        } else {
                            composer2.p();
                        }
                        l4_2.a(measurePolicy, composer2, y3.g_2.a_2.g_4);
                        l4_2.a(localMap, composer2, y3.g_2.a_2.f_4);
                        y3.g_2.a_2.a setCompositeKeyHash = y3.g_2.a_2.j;
                        // x2_2.c is called when f() is true or when x() returns a value not equal
                        // to compositeKeyHash, so an unchanged hash skips it.
                        if (composer2.f() || !ph0.k_2.c(composer2.x(), compositeKeyHash)) {
                            x2_2.c(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        l4_2.a(materializedModifier, composer2, y3.g_2.a_2.d_4);
                        k3.d_2 heartPainter = e4.c.a(R.drawable.ic_heart, composer2, 0);
                        Modifier.Companion companion = Modifier.Companion.a;
                        d1_2.a(heartPainter, null, SizeKt.h(PaddingKt.g(companion, 0.0f, dimXLarge, 0.0f, 0.0f, 13), AppDimens.iconSizeLarge), null, null, 0.0f, null, composer2, 48, 120);
                        float dimMedium = AppDimens.spacingMedium;
                        Modifier titleModifier = PaddingKt.g(companion, 0.0f, AppDimens.spacingLarge, 0.0f, dimMedium, 5);
                        String title = e4.f_2.a(R.string.user_rating_thank_you_title, composer2);
                        h4_2 localTypography = TextStyles.localTypography;
                        c6_2.b(title, titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer2.m(localTypography)).headline, composer2, 0, 0, 65532);
                        String body;
                        // The title is the same in both cases; only the body string depends on
                        // finishButtonVisible.
                        if (finishButtonVisible) {
                            body = e4.f_2.a(R.string.user_rating_thank_you_positive_message, composer2);
                        } else {
                            body = e4.f_2.a(R.string.user_rating_thank_you_negative_message, composer2);
                        }
                        c6_2.b(body, null, 0L, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, ((AppTypography) composer2.m(localTypography)).body, composer2, 0, 0, 65022);
                        // The M(-1188744788) call and the G() after the if bracket the optional
                        // button, so both run whether or not onClose is null.
                        composer2.M(-1188744788);
                        oh0.a_2<i0_2> function0 = onClose;
                        // With onClose null, no close button is added, and the card then has no
                        // action of its own.
                        if (function0 != null) {
                            Modifier closeModifier = PaddingKt.g(fillWidth, 0.0f, dimXSmall2, 0.0f, 0.0f, 13);
                            String closeText = e4.f_2.a(R.string.common_close, composer2);
                            Locale locale = Locale.ROOT;
                            // Locale.ROOT makes the upper-casing independent of the device locale;
                            // for example, an "i" still becomes "I" under a Turkish default
                            // locale.
                            String upperCase = closeText.toUpperCase(locale);
                            composer2.M(1764659535);
                            // The cache is keyed on L(function0) rather than on outer flags. An
                            // InvokeLambda built from 1 and onClose goes to r() when L() is true
                            // or x() returns the l2.k_2.a_2.a marker; otherwise the value from x()
                            // is reused.
                            boolean changed = composer2.L(function0);
                            Object rememberedValue = composer2.x();
                            if (changed || rememberedValue == l2.k_2.a_2.a) {
                                rememberedValue = new InvokeLambda(1, function0);
                                composer2.r(rememberedValue);
                            }
                            oh0.a_2 onCloseClick = (oh0.a_2) rememberedValue;
                            composer2.G();
                            // The button gets false as its third argument (FeedbackForm passes
                            // true) and 0 and 124 as the trailing ints.
                            ButtonText.PrimaryButton(closeModifier, upperCase, false, null, null, 0.0f, null, onCloseClick, composer2, 0, 124);
                        }
                        composer2.G();
                        composer2.s();
                    }
                    return i0_2.a;
                }
            }, composerImpl));
        }
        // Re-run this composable with the same arguments when its scope is invalidated.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // SwitchLambda receives onClose, finishButtonVisible and the original
            // supportButtonVisible value, not dirty.
            scope.d = new SwitchLambda(onClose, finishButtonVisible, supportButtonVisible);
        }
    }
}
