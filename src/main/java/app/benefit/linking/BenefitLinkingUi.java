/*
 * Renders the benefit-linking result screen in Jetpack Compose from a BenefitCardState.Content.
 * showBenefitList fills the screen with a box painted with GradientBrushes.background, which holds
 * a column. The column first shows the showActivatedBenefits checkmark row and the
 * showBenefitCount heading, both given the number of non-UNKNOWN benefits. Next comes one
 * showBenefitItem card per benefit, or an empty-state text. Last come a weight-1 element and the
 * got-it ButtonRow wired to onGotItClicked. Each function tests its arguments' change flags to
 * decide whether to skip, and at the end registers a lambda that captures its original arguments
 * and flags. No state is shared beyond the composer passed down.
 */
package app.benefit.linking;

import ah0.i0_2;

import android.content.res.Resources;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.v0_2;

import app.benefit.BenefitSummaryMapper;

import app.collections.t_2;
import app.collections.z_2;

import app.analytics.e1_2;

import f3.n0_2;

import i1.x2_2;

import j2.c6_2;

import j4.x1_2;

import java.util.ArrayList;
import java.util.Iterator;

import l1.d1_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import oh0.p_2;

import q1.b2_2;
import q1.s_2;
import q1.u_2;
import q1.z1_2;

import app.balance2.BenefitType;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.GradientBrushes;
import app.theme.TextStyles;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

import app.ui.compose.BenefitInfoHeader;
import app.ui.compose.ButtonRow;
import app.ui.compose.SurfaceCard;

import app.payment6.BenefitLinkingResult;
import app.payment6.BenefitResources;

/**
 * Holds only static composable functions and has no fields.
 */
public final class BenefitLinkingUi {
    /**
     * Draws one benefit as a SurfaceCard with a header for its type and a summary line. UNKNOWN
     * benefits produce no UI. For WithItems the summary resource receives the item names as its
     * argument; any other benefit shows its type's summary unchanged.
     */
    public static final void showBenefitItem(final BenefitLinkingResult.Benefit item, l2.k_2 parentComposer, int changed) {
        l2.n_2 composer = parentComposer.h(-2065093155);
        // The item adds 4 when composer.L(item) is true and 2 when it is false. With changed = 0
        // that gives 4 & 3 = 0 or 2 & 3 = 2, so the skip branch needs L to be false and
        // composer.i() to be true.
        if ((((composer.L(item) ? 4 : 2) | changed) & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            // UNKNOWN types return before any card is emitted. BenefitsResultLambda is registered
            // here because this return bypasses the BenefitsResultLambdaAlt registration at the
            // end.
            if (item.getType() == BenefitType.UNKNOWN) {
                p2_2 scope = composer.X();
                if (scope != null) {
                    scope.d = new BenefitsResultLambda(item, changed);
                    return;
                }
                return;
            }
            float lineSpacing = Dimens.spacingSmall;
            // The card gets only a top padding of Dimens.spacingSmall, which separates cards
            // stacked in the list.
            SurfaceCard.show(48, 0,
                    androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0F, lineSpacing, 0.0F, 0.0F, 13),
                    composer, t2.f_2.b(741715550, new p_2() {
                @Override
                public final Object y(Object o, Object o1) {
                    l2.k_2 composer2 = (l2.k_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer2.i()) {
                        composer2.F();
                    } else {
                        // Dimens.spacingMediumLarge pads the inner column that holds the header
                        // and summary.
                        float contentPadding = Dimens.spacingMediumLarge;
                        androidx.compose.ui.e_2.a_2 other = androidx.compose.ui.e_2.a_2.a;
                        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.c(other, contentPadding);
                        u_2 columnPolicy = s_2.a(q1.b_2.c, y2.c.a_2.m, composer2, 0);
                        int keyHash = composer2.H();
                        g2_2 localMap = composer2.o();
                        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(columnModifier, composer2);
                        y3.g_2.o0.getClass();
                        d0_2$a nodeFactory = y3.g_2.a_2.b_5;
                        if (composer2.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        composer2.D();
                        if (composer2.f()) {
                            composer2.A(nodeFactory);
                        } else {
                            composer2.p();
                        }
                        l4_2.a(columnPolicy, composer2, y3.g_2.a_2.g_4);
                        l4_2.a(localMap, composer2, y3.g_2.a_2.f_4);
                        g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
                        if (composer2.f() || !ph0.k_2.c(composer2.x(), keyHash)) {
                            x2_2.c(keyHash, composer2, keyHash, setKeyHash);
                        }
                        l4_2.a(materialized, composer2, y3.g_2.a_2.d_4);
                        BenefitLinkingResult.Benefit benefit = item;
                        // The header shows the benefit type with Dimens.spacingSmall below it,
                        // separating it from the summary text.
                        BenefitInfoHeader.show(benefit.getType(), androidx.compose.foundation.layout.e_2.g(other, 0.0F, 0.0F, 0.0F, Dimens.spacingSmall, 7),
                                null, composer2, 0, 4);
                        // Only WithItems benefits list item names in their summary; every other
                        // subtype takes the type-only branch below.
                        if (benefit instanceof BenefitLinkingResult.Benefit.WithItems) {
                            composer2.M(-1125071373);
                            BenefitLinkingResult.Benefit.WithItems withItems = (BenefitLinkingResult.Benefit.WithItems) benefit;
                            ArrayList items = withItems.items;
                            String benefitsText;
                            // A single item needs no separators, so its name resource is resolved
                            // and used directly.
                            if (items.size() == 1) {
                                composer2.M(-1125031445);
                                benefitsText = e4.f_2.a(BenefitResources.getNameRes(((BenefitLinkingResult.Benefit.Item) z_2.K(items)).kind), composer2);
                                composer2.G();
                            } else {
                                // Names are joined as "a, b, c and d"
                                composer2.M(-1124916404);
                                composer2.M(-36286099);
                                // The earlier names and the last two names are resolved into
                                // separate lists, so the last pair can get the "and" separator
                                // while the earlier names are joined with commas. For example, A,
                                // B, C, D yields the pair "C and D", which is joined after A and B
                                // with ", ".
                                Iterable leading = (Iterable) z_2.H(items, 2);
                                ArrayList leadingNames = new ArrayList<>(t_2.p(leading, 10));
                                for (BenefitLinkingResult.Benefit.Item entry : (Iterable<BenefitLinkingResult.Benefit.Item>) leading) {
                                    leadingNames.add(e4.f_2.a(BenefitResources.getNameRes(entry.kind), composer2));
                                }
                                composer2.G();
                                composer2.M(-36279635);
                                Iterable lastTwo = (Iterable) z_2.n0(items, 2);
                                ArrayList lastTwoNames = new ArrayList<>(t_2.p(lastTwo, 10));
                                for (BenefitLinkingResult.Benefit.Item entry : (Iterable<BenefitLinkingResult.Benefit.Item>) lastTwo) {
                                    lastTwoNames.add(e4.f_2.a(BenefitResources.getNameRes(entry.kind), composer2));
                                }
                                composer2.G();
                                benefitsText = z_2.R(z_2.d0(leadingNames,
                                        z_2.R(lastTwoNames,
                                        v0_2.b(" ",
                                        e4.f_2.a(fi.eventbrokers.sporttipassimobile.R.string.common_and, composer2), "\u00a0"),
                                        null, null, null, 62)), ", ", null, null, null, 62);
                                composer2.G();
                            }
                            // The joined names fill the single argument of the summary resource
                            // that BenefitSummaryMapper picks for the type.
                            String summary = e4.f_2.b(BenefitSummaryMapper.getBenefitSummaryResId(withItems.type), new Object[]{benefitsText}, composer2);
                            x1_2 textStyle = ((AppTypography) composer2.m(TextStyles.localTypography)).body;
                            // Summary text uses the body style in ColorPalette.cardText, whereas
                            // the screen-level texts use ColorPalette.contentColor.
                            c6_2.b(summary, null, ColorPalette.cardText, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0,
                                    65530);
                            composer2.G();
                        } else {
                            composer2.M(-1124082008);
                            // Without items, the summary resource is resolved with no arguments.
                            String summary = e4.f_2.a(BenefitSummaryMapper.getBenefitSummaryResId(benefit.getType()), composer2);
                            x1_2 textStyle = ((AppTypography) composer2.m(TextStyles.localTypography)).body;
                            c6_2.b(summary, null, ColorPalette.cardText, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0,
                                    65530);
                            composer2.G();
                        }
                        composer2.s();
                    }
                    return i0_2.a;
                }
            }, composer));
        }
        // Reached for non-UNKNOWN items and for skipped calls. It stores BenefitsResultLambdaAlt
        // with the caller's original changed value, not a combined flag value.
        p2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new BenefitsResultLambdaAlt(item, changed);
        }
    }

    /**
     * Lays out the full screen for a Content state. Both state and onGotItClicked feed the skip
     * test, and onGotItClicked is forwarded unchanged to the got-it ButtonRow.
     */
    public static final void showBenefitList(BenefitCardState.Content state, oh0.a_2<i0_2> onGotItClicked, l2.k_2 parentComposer, int changed) {
        ArrayList benefits = state.benefits;
        ph0.k_2.h(onGotItClicked, "onGotItClicked");
        l2.n_2 composer = parentComposer.h(945370748);
        // State adds 4 or 2 and onGotItClicked adds 32 or 16. The mask 0x13 keeps bits 0, 1 and 4,
        // so with changed = 0 only 2 | 16 = 18 can skip, while 4 | 16 = 20 masks to 16 and forces
        // a redraw.
        int changed2 = (composer.z(state) ? 4 : 2) | changed | (composer.z(onGotItClicked) ? 32 : 16);
        if ((changed2 & 0x13) == 18 && composer.i()) {
            composer.F();
        } else {
            l1.p2_2 scrollState = et.i0_2.c(composer);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            // The outer box carries GradientBrushes.background, so the gradient sits behind the
            // headings, cards and button alike.
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.f_2.c(companion,
                    1.0F), GradientBrushes.background, null, 6);
            w3.i0_2 boxPolicy = q1.h_2.d(y2.c.a_2.a, false);
            int keyHash = composer.H();
            g2_2 localMap = composer.P();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(boxModifier, composer);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composer.D();
            if (composer.S) {
                composer.A(nodeFactory);
            } else {
                composer.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(boxPolicy, composer, setMeasurePolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, composer, setLocalMap);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if (composer.S || !ph0.k_2.c(composer.x(), keyHash)) {
                i1.b_2.d(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(materialized, composer, setModifier);
            // The inner column combines a full-size modifier, Dimens.spacingMediumLarge padding
            // and scrollState. It reuses the nodeFactory and setter references already taken for
            // the box.
            androidx.compose.ui.e_2 scrollableModifier = et.i0_2.e(androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.layout.f_2.c(companion,
                    1.0F), Dimens.spacingMediumLarge, 0.0F, 2), scrollState);
            y2.e_2.a_2 horizontalAlignment = y2.c.a_2.n;
            u_2 columnPolicy = s_2.a(q1.b_2.c, horizontalAlignment, composer, 48);
            int columnKeyHash = composer.H();
            g2_2 columnLocalMap = composer.P();
            androidx.compose.ui.e_2 scrollableModifier2 = androidx.compose.ui.c.c(scrollableModifier, composer);
            composer.D();
            if (composer.S) {
                composer.A(nodeFactory);
            } else {
                composer.p();
            }
            l4_2.a(columnPolicy, composer, setMeasurePolicy);
            l4_2.a(columnLocalMap, composer, setLocalMap);
            if (composer.S || !ph0.k_2.c(composer.x(), columnKeyHash)) {
                i1.b_2.d(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            l4_2.a(scrollableModifier2, composer, setModifier);
            androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, Dimens.spacingLarge, 0.0F, Dimens.spacingMedium,
                    5);
            // Both headings receive the number of benefits that are not UNKNOWN, since
            // showBenefitItem draws UNKNOWN entries as nothing.
            int knownCount = 0;
            for (Object entry : benefits) {
                if (((BenefitLinkingResult.Benefit) entry).getType() != BenefitType.UNKNOWN) {
                    knownCount++;
                }
            }
            // Passing 0 as changed leaves skipping in both headings to their own argument checks.
            showActivatedBenefits(knownCount, 0, headerModifier, composer);
            // The count heading gets Dimens.spacingExtraLarge below it, separating it from the
            // cards or the empty text.
            showBenefitCount(knownCount, 0, androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, 0.0F, Dimens.spacingExtraLarge, 7), composer);
            composer.M(287525715);
            // A list with no drawable benefits shows the no-active-benefits description in place of cards.
            if (knownCount != 0) {
                composer.M(1378958961);
                // Every benefit, UNKNOWN ones included, is passed with changed 0; UNKNOWN ones
                // return early without drawing a card.
                Iterator it = benefits.iterator();
                while (it.hasNext()) {
                    showBenefitItem((BenefitLinkingResult.Benefit) it.next(), composer, 0);
                }
                composer.V(false);
            } else {
                composer.M(1379134886);
                String emptyText = e4.f_2.a(fi.eventbrokers.sporttipassimobile.R.string.benefit_linking_no_active_benefits_description,
                        composer);
                x1_2 textStyle = ((AppTypography) composer.m(TextStyles.localTypography)).body;
                // The empty-state text uses ColorPalette.contentColor like the headings, not the
                // cardText colour used inside cards.
                c6_2.b(emptyText, null, ColorPalette.contentColor, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
                composer.V(false);
            }
            composer.V(false);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // A LayoutWeightElement of weight 1 with fill true sits between the content and the
            // button in the column. It claims the leftover height, which keeps the button at the
            // bottom when the content is short.
            e1_2.a(new LayoutWeightElement(1.0F, true), composer);
            // The button modifier combines Dimens.spacingExtraLarge padding with a height of
            // Dimens.buttonHeight.
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.layout.e_2.e(companion,
                    0.0F, Dimens.spacingExtraLarge, 1).n(androidx.compose.foundation.layout.f_2.a), 0.0F, Dimens.buttonHeight, 1);
            t2.e_2 gotItButtonContent = ComposableSingletons.gotItButtonContent;
            // Shifting right by 3 and masking with 0xe moves onGotItClicked's 16 or 32 flag to 2
            // or 4, the slot a first argument uses in this file. For example, 32 >> 3 = 4.
            // 0xc00000 is OR-ed in as a constant.
            ButtonRow.show(onGotItClicked, buttonModifier, false, null, null, null, composer, changed2 >> 3 & 0xe | 0xc00000);
            composer.V(true);
            composer.V(true);
        }
        p2_2 scope = composer.X();
        if (scope != null) {
            // The captured lambda keeps the caller's original changed value rather than changed2.
            scope.d = new ActivatedStateLambda(state, onGotItClicked, changed);
        }
    }

    /**
     * Shows the plural benefit_linking_benefits_activated_description for count, or
     * benefit_linking_benefit_account_found when count is 0.
     */
    public static final void showBenefitCount(int count, int changed, androidx.compose.ui.e_2 modifier, l2.k_2 parentComposer) {
        l2.n_2 composer = parentComposer.h(1512499864);
        // count adds 4 or 2 and modifier adds 32 or 16, with the same 0x13 == 18 skip rule as
        // showBenefitList.
        int changed2 = (composer.d(count) ? 4 : 2) | changed | (composer.L(modifier) ? 32 : 16);
        if ((changed2 & 0x13) == 18 && composer.i()) {
            composer.F();
        } else {
            String quantityString = ((Resources) composer.m(AndroidCompositionLocals_androidKt.c_3))
                    .getQuantityString(fi.eventbrokers.sporttipassimobile.R.plurals.benefit_linking_benefits_activated_description,
                    count);
            // The plural is still looked up for 0 but then discarded. So count 0 shows the
            // account-found string, while count 3 shows the plural form for 3.
            if (count == 0) {
                quantityString = null;
            }
            composer.M(525736495);
            String text = quantityString == null
                    ? e4.f_2.a(fi.eventbrokers.sporttipassimobile.R.string.benefit_linking_benefit_account_found, composer)
                    : quantityString;
            composer.V(false);
            x1_2 textStyle = ((AppTypography) composer.m(TextStyles.localTypography)).heading;
            // changed2 & 0x70 keeps bits 4 to 6, which hold modifier's 16 or 32 flag. Because
            // modifier is also the second argument here, its flag passes through in the same
            // position.
            c6_2.b(text, modifier, ColorPalette.contentColor, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, changed2 & 0x70, 0, 65016);
        }
        p2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new FlaggedModifierLambda(count, changed, modifier);
        }
    }

    /**
     * Draws a row with a checkmark icon and the plural benefit_linking_benefits_activated string
     * for count, both tinted with ColorPalette.contentColor.
     */
    public static final void showActivatedBenefits(int count, int changed, androidx.compose.ui.e_2 modifier, l2.k_2 parentComposer) {
        l2.n_2 composer = parentComposer.h(-1635473694);
        // Unlike showBenefitCount, here modifier takes the 4/2 bits and count takes the 32/16
        // bits, so the two layouts must not be swapped when editing either function.
        if ((((composer.L(modifier) ? 4 : 2) | changed | (composer.d(count) ? 32 : 16)) & 0x13) == 18 && composer.i()) {
            composer.F();
        } else {
            y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;
            b2_2 rowPolicy = z1_2.a(q1.b_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.H();
            g2_2 localMap = composer.P();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(modifier, composer);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composer.D();
            if (composer.S) {
                composer.A(nodeFactory);
            } else {
                composer.p();
            }
            l4_2.a(rowPolicy, composer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composer, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if (composer.S || !ph0.k_2.c(composer.x(), keyHash)) {
                i1.b_2.d(keyHash, composer, keyHash, setKeyHash);
            }
            l4_2.a(materialized, composer, y3.g_2.a_2.d_4);
            float activatedTextStart = Dimens.iconSpacing;
            // The icon is sized Dimens.iconSize, and Dimens.iconSpacing padding separates it from
            // the text.
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a,
                    0.0F, 0.0F, activatedTextStart, 0.0F, 11), Dimens.iconSize);
            k3.d_2 checkmark = e4.c.a(fi.eventbrokers.sporttipassimobile.R.drawable.ic_checkmark_circle, composer, 0);
            String contentDescription = e4.f_2.a(fi.eventbrokers.sporttipassimobile.R.string.common_empty, composer);
            long tint = ColorPalette.contentColor;
            d1_2.a(checkmark, contentDescription, iconModifier, null, null, 0.0F, new n0_2(5, tint), composer, 0, 56);
            // The plural is looked up for every count, including 0, and shown in the subheading
            // style.
            c6_2.b(((Resources) composer.m(AndroidCompositionLocals_androidKt.c_3))
                    .getQuantityString(fi.eventbrokers.sporttipassimobile.R.plurals.benefit_linking_benefits_activated,
                    count), null, tint, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.m(TextStyles.localTypography)).subheading, composer, 0,
                    0, 65530);
            composer.V(true);
        }
        p2_2 scope = composer.X();
        if (scope != null) {
            // The stored lambda captures count, the original changed value and modifier.
            scope.d = new ModifierContentLambda(count, changed, modifier);
        }
    }
}
