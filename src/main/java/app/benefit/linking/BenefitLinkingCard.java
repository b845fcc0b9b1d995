/*
 * Builds a card, as a column, announcing that benefits were linked: a top row with a close button,
 * an emoji, a gradient headline, an info text, and a full-width got-it button pushed to the bottom
 * by a weighted spacer. The close button and the bottom button both call the same onGotItClicked
 * callback. Whether inactive.activationDate is null picks both the headline string and the info
 * text. With a date, the info text embeds that date formatted for inactive.countryCode. Without
 * one, a fixed string is shown. The body is skipped when the change bits and i() allow it, and a
 * restart object is registered at the end with the same arguments.
 */
package app.benefit.linking;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.date.DateParser;
import app.livedata.TextStyler;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.GradientBrushes;
import app.theme.TextStyles;
import app.ui.compose.BackButton;
import app.ui.compose.ButtonTextKt;

import app.analytics.e1_2;

import f3.j1_2;
import f3.r1_2;
import f3.u1_2;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.m1_2;
import j4.x1_2;
import j4.z_2;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import l2.g2_2;
import l2.h4_2;
import l2.l4_2;
import l2.p2_2;

import font.a0_2;
import font.v_2;
import font.w_2;

import q1.b2_2;
import q1.s_2;
import q1.u_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class BenefitLinkingCard {
    public static final void BenefitLinkingCard(
        BenefitsActivationState.Inactive inactive,
        Function0<Unit> onGotItClicked,
        l2.k_2 composer,
        int changed
    ) {
        // inactive is dereferenced here, before the callback's null check, so a null state fails
        // at this point. The date read once here drives both text choices below.
        ZonedDateTime activationDate = inactive.activationDate;
        Intrinsics.checkNotNullParameter(onGotItClicked, "onGotItClicked");
        l2.n_2 composer0 = composer.h(-1634060240);
        // Each argument adds one of two bits depending on z: inactive adds 4 or 2, and
        // onGotItClicked adds 32 or 16; the result is OR-ed with the caller's changed. For
        // example, with changed 0 and both z calls false, dirty is 2 | 16 = 18.
        int dirty = (composer0.z(inactive) ? 4 : 2) | changed | (composer0.z(onGotItClicked) ? 32 : 16);
        // 0x13 keeps the bit values 1, 2 and 16. F() replaces the body only when that masked value
        // equals 18 and i() is true, as in the example above; any other pattern renders the card.
        if ((dirty & 0x13) == 18 && composer0.i()) {
            composer0.F();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.f_2.c(companion,
                    1.0F), ColorPalette.cardBackground, r1_2.a);
            float contentPadding = AppDimens.contentPadding;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.e(modifier, contentPadding, 0.0F, 2);
            y2.e_2.a_2 centerHorizontally = y2.c.a_2.n;
            u_2 columnPolicy = s_2.a(q1.b_2.c, centerHorizontally, composer0, 48);
            int columnKeyHash = composer0.H();
            g2_2 columnLocals = composer0.P();
            androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c.c(columnModifier, composer0);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            // The column node is set up in a fixed order: D(), then A with the factory or p()
            // depending on S, then measure policy, locals, key hash and finally the materialized
            // modifier. The row below repeats the same sequence.
            composer0.D();
            if (composer0.S) {
                composer0.A(nodeFactory);
            } else {
                composer0.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(columnPolicy, composer0, setMeasurePolicy);
            g_2$a_2$f setLocals = y3.g_2.a_2.f_4;
            l4_2.a(columnLocals, composer0, setLocals);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            // The key hash is written only when S is set or the value returned by x() differs from
            // it.
            if (composer0.S || !Intrinsics.areEqual(composer0.x(), columnKeyHash)) {
                i1.b_2.d(columnKeyHash, composer0, columnKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(columnMaterialized, composer0, setModifier);

            // Row holding the close button
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.f_2.a,
                    0.0F, AppDimens.topSpacing, 0.0F, 0.0F, 13);
            b2_2 rowPolicy = z1_2.a(q1.b_2.a, y2.c.a_2.j, composer0, 6);
            int rowKeyHash = composer0.H();
            g2_2 rowLocals = composer0.P();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c.c(rowModifier, composer0);
            composer0.D();
            if (composer0.S) {
                composer0.A(nodeFactory);
            } else {
                composer0.p();
            }
            l4_2.a(rowPolicy, composer0, setMeasurePolicy);
            l4_2.a(rowLocals, composer0, setLocals);
            if (composer0.S || !Intrinsics.areEqual(composer0.x(), rowKeyHash)) {
                i1.b_2.d(rowKeyHash, composer0, rowKeyHash, setKeyHash);
            }
            l4_2.a(rowMaterialized, composer0, setModifier);
            // The shift moves the callback's bits from 0x10–0x40 up six places into 0x400–0x1000,
            // kept by 0x1c00. This carries its change state into the group matching its position
            // as the fourth argument.
            BackButton.BackButton(null, R.drawable.ic_screen_close, AppDimens.iconSize, onGotItClicked,
                composer0, dirty << 6 & 0x1c00, 1);
            // Ends the row started by the second D() call, so the back button is the row's only
            // child. The emoji and texts that follow land in the column instead.
            composer0.V(true);

            // Mask 5 is binary 0101, leaving bits 1 and 3 clear, so only the top and bottom emoji
            // paddings are supplied.
            androidx.compose.ui.e_2 emojiModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F,
                AppDimens.emojiTopPadding, 0.0F, AppDimens.emojiBottomPadding, 5);
            h4_2 compositionLocal = TextStyles.localTypography;
            x1_2 emojiStyle = ((AppTypography) composer0.m(compositionLocal)).display;
            c6_2.b("\ud83c\udf89", emojiModifier, 0L, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null,
                emojiStyle, composer0, 6, 0, 65020);

            // A non-null activation date picks the benefits-found string and a null one the
            // account-found string. The same null test later chooses the info text.
            String text = e4.f_2.a(activationDate != null ?
                    R.string.benefit_linking_benefits_found :
                    R.string.benefit_linking_benefit_account_found, composer0);
            u4.h_2 textAlign = new u4.h_2(3);
            x1_2 headlineStyle = ((AppTypography) composer0.m(compositionLocal)).headline;
            j1_2 brush = GradientBrushes.titleBrush;
            Intrinsics.checkNotNullParameter(headlineStyle, "<this>");
            Intrinsics.checkNotNullParameter(brush, "brush");
            x1_2 defaultStyle = x1_2.d;

            // Copy of the headline style with the gradient brush in place of its color
            m1_2 spanStyle = headlineStyle.a;
            // Only the first span field is replaced: its a() value is kept as alpha and paired
            // with the brush in u4.b_2. Every other span and paragraph field is copied unchanged
            // into the style built at the call below.
            float alpha = spanStyle.a.a();
            long fontSize = spanStyle.b;
            a0_2 fontWeight = spanStyle.c;
            v_2 fontStyle = spanStyle.d;
            w_2 fontSynthesis = spanStyle.e;
            n4.o_2 fontFamily = spanStyle.f;
            String fontFeatureSettings = spanStyle.g;
            long letterSpacing = spanStyle.h;
            u4.a_2 baselineShift = spanStyle.i;
            u4.m geometricTransform = spanStyle.j;
            q4.c localeList = spanStyle.k;
            long background = spanStyle.l;
            u4.i_2 decoration = spanStyle.m;
            u1_2 shadow = spanStyle.n;
            d00.c drawStyle = spanStyle.o;
            j4.v_2 paragraphStyle = headlineStyle.b;
            int paragraphAlign = paragraphStyle.a;
            int textDirection = paragraphStyle.b;
            long lineHeight = paragraphStyle.c;
            u4.n_2 textIndent = paragraphStyle.d;
            z_2 platformStyle = headlineStyle.c;
            u4.f_2 lineHeightStyle = paragraphStyle.f;
            int lineBreak = paragraphStyle.g;
            int hyphens = paragraphStyle.h;
            u4.o_2 textMotion = paragraphStyle.i;
            // Stays null unless an activation date exists. The fallback block further down fills
            // it in that case, so content is never null when passed to c6_2.c.
            j4.c content = null;
            // A null platform style passes null as the paragraph's fifth argument instead of
            // reading its a field.
            c6_2.b(text, null, 0L, 0L, 0L, null, textAlign, 0L,
                0, false, 0, 0, null,
                new x1_2(new m1_2(new u4.b_2(brush, alpha), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                        fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList, background,
                        decoration, shadow, drawStyle),
                    new j4.v_2(paragraphAlign, textDirection, lineHeight, textIndent,
                        platformStyle != null ? platformStyle.a : null, lineHeightStyle, lineBreak, hyphens, textMotion),
                    platformStyle),
                composer0, 0, 0, 65022);

            androidx.compose.ui.e_2 infoModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F,
                contentPadding, 0.0F, 0.0F, 13);
            // Each M call is matched by a V(false) on the same path. The inner pair sits wholly
            // inside the date branch, and the outer pairs wrap each branch, so the calls stay
            // balanced whichever path runs. An early exit between a pair would unbalance them.
            composer0.M(960547356);
            if (activationDate != null) {
                Object[] formatArgs = new Object[1];
                String countryCode = inactive.countryCode;
                composer0.M(2143071154);
                j4.c.b_2 builder = new j4.c.b_2();
                // Only the calendar date of the zoned time, in its own zone, is kept before
                // formatting with the state's country code.
                LocalDate date = activationDate.toLocalDate();
                Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
                String formattedDate = DateParser.formatDate(date, countryCode);
                // The same formatted string fills the placeholder and is passed again to
                // withSpanStyle to mark which part gets the span style.
                formatArgs[0] = formattedDate;
                // The formatted date is shown in bold within the info text
                builder.b(TextStyler.withSpanStyle(e4.f_2.b(R.string.benefit_linking_activation_date_info, formatArgs, composer0),
                        formattedDate,
                        new m1_2(0L, 0L, a0_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                        12));
                content = builder.h();
                composer0.V(false);
            }
            composer0.V(false);
            composer0.M(960546734);
            if (content == null) {
                // With no date, the info text is the plain no-date string. styles is empty, so
                // size is 0, the loop adds nothing, and content carries no span ranges.
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList styles = new ArrayList<>();
                new ArrayList<>();
                builder.append(e4.f_2.a(R.string.benefit_linking_no_activation_date_info, composer0));
                String plainText = builder.toString();
                ArrayList ranges = new ArrayList<>(styles.size());
                int size = styles.size();
                for (int index = 0; index < size; index++) {
                    ranges.add(((j4.c.b_2.a_2) styles.get(index)).a(builder.length()));
                }
                content = new j4.c(plainText, ranges);
            }
            composer0.V(false);
            x1_2 bodyMedium = ((AppTypography) composer0.m(TextStyles.localTypography)).body;
            c6_2.c(content, infoModifier, 0L, 0L, 0L, new u4.h_2(3), 0L, 0, false,
                0, 0, null, null, bodyMedium, composer0, 0, 130556);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // Flexible space pushing the button to the bottom
            e1_2.a(new LayoutWeightElement(1.0F, true), composer0);
            // Mask 1 on both calls defaults only the first float, so the 0.0F values are ignored
            // and buttonVerticalPadding and buttonHeight take effect.
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.f_2.b(
                androidx.compose.foundation.layout.e_2.e(companion, 0.0F, AppDimens.buttonVerticalPadding, 1)
                    .n(androidx.compose.foundation.layout.f_2.a),
                0.0F, AppDimens.buttonHeight, 1);
            // Locale.ROOT keeps upper-casing independent of the device language, so letters such
            // as i take no locale-specific forms.
            String gotItText = e4.f_2.a(R.string.common_got_it, composer0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(gotItText, "toUpperCase(...)");
            // Shifting by 18 moves the callback's bits (0x10 to 0x40) into 0x400000–0x1000000,
            // kept by 0x1c00000. That is the group for ButtonText's eighth argument, where
            // onGotItClicked sits.
            ButtonTextKt.ButtonText(buttonModifier, gotItText, false, null, null, 0.0F, null,
                onGotItClicked, composer0, dirty << 18 & 0x1c00000, 124);
            // Closes the column opened by the first D() call.
            composer0.V(true);
        }

        // X() may return null, in which case no restart is registered. The restart receives the
        // caller's changed, not the locally computed dirty.
        p2_2 scopeUpdateScope = composer0.X();
        if (scopeUpdateScope != null) {
            // Restarts this composable with the same arguments on recomposition
            scopeUpdateScope.d = new BenefitLinkingCardRestart(changed, 0, inactive, onGotItClicked);
        }
    }
}
