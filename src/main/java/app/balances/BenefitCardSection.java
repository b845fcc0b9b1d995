/*
 * Draws one benefit card: a box holds a content box whose column shows a header for the card's
 * benefit type, value and flags, then an optional error message, then every item of the card, each
 * sent by its kind to a row, note, section or sections renderer. Change flags for the three
 * parameters are packed into `changed`, and the body is skipped only when all of them read as
 * unchanged and `i()` agrees. Top spacing of each item depends on its position and whether it is a
 * counted benefit with a positive count. On every path the restart scope from `X()`, when there is
 * one, gets a `CardDataLambda` holding the same arguments so the card can be drawn again.
 */
package app.balances;

import app.balance2.BenefitType;
import app.benefit.info.BenefitItem;
import app.benefit.info.BenefitItemKt;
import app.benefit.info.BenefitNoteKt;
import app.benefit.info.BenefitSectionKt;
import app.benefit.info.BenefitSectionsKt;
import app.benefit.info.CountedBenefit;
import app.common.ErrorMessage;
import app.theme.Dimens;
import app.ui.compose.ContentBoxKt;
import app.ui.compose.InfoMessageKt;
import app.util.Converters;

import fi.velriria.mobile.balances.CardModel;

import i1.x2_2;

import java.util.Set;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import q1.u_2;

import compose.content.i0_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class BenefitCardSection {
    public static final void BenefitCard(CardModel.CardData cardData, androidx.compose.ui.e_2 modifier,
            ErrorMessage errorMessage, l2.k_2 composer, int parentChanged, int defaults) {
        l2.n_2 startRestartGroup = composer.h(156168466);
        int changed;
        // The cardData slot uses bits 1 to 4 (mask 6 tests them); if the caller left it empty,
        // `z(cardData)` decides between 4 (reported changed) and 2 (not changed).
        if ((parentChanged & 6) == 0) {
            changed = (startRestartGroup.z(cardData) ? 4 : 2) | parentChanged;
        } else {
            changed = parentChanged;
        }
        if ((parentChanged & 48) == 0) {
            changed |= startRestartGroup.L(modifier) ? 32 : 16;
        }
        // Bit 4 of `defaults` marks errorMessage as omitted: the slot is then forced to 384 and
        // the message used below becomes null.
        int messageDefault = defaults & 4;
        if (messageDefault != 0) {
            changed |= 384;
        } else if ((parentChanged & 384) == 0) {
            changed |= startRestartGroup.z(errorMessage) ? 256 : 128;
        }
        // Mask 147 is 1+2+16+128; the body is skipped only for exactly 146 = 2|16|128, that is,
        // every slot read as unchanged and bit 1 clear. For example, cardData 2, modifier 16 and
        // message 128 give 146 and can skip, while an omitted message adds 384, whose 256 bit
        // makes the result differ, so an omitted message always redraws.
        if (((changed & 147) != 146) || !startRestartGroup.i()) {
            ErrorMessage errorMessage2 = messageDefault != 0 ? null : errorMessage;
            // Measure policy for the outer box, built from alignment `y2.c.a_2.a` and false.
            i0_2 boxMeasurePolicy = q1.h_2.d(y2.c.a_2.a, false);
            int currentCompositeKeyHash = startRestartGroup.H();
            g2_2 currentCompositionLocalMap = startRestartGroup.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(modifier, startRestartGroup);
            d0_2$a constructor = y3.g_2.a_2.b_5;
            // `D()` opens the node; `S` picks between creating it from `constructor` with `A` and
            // calling `p()`, and the same pattern repeats for the inner column.
            startRestartGroup.D();
            if (startRestartGroup.S) {
                startRestartGroup.A(constructor);
            } else {
                startRestartGroup.p();
            }
            l4_2.a(boxMeasurePolicy, startRestartGroup, y3.g_2.a_2.g_4);
            l4_2.a(currentCompositionLocalMap, startRestartGroup, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written only when `S` is set or the value from `x()` differs from
            // the current hash, which avoids rewriting an equal value.
            if (startRestartGroup.S || !ph0.k_2.c(startRestartGroup.x(), currentCompositeKeyHash)) {
                i1.b_2.d(currentCompositeKeyHash, startRestartGroup, currentCompositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, startRestartGroup, y3.g_2.a_2.d_4);
            // The column content is wrapped by `t2.f_2.b` under its own key so it can be drawn
            // independently of the outer box.
            ContentBoxKt.ContentBox(48, 1, null, startRestartGroup, t2.f_2.b(-655072819, new oh0.p_2() {
                @Override
                public final Object y(Object composerObject, Object flagsObject) {
                    l2.k_2 contentComposer = (l2.k_2) composerObject;
                    // Flags `& 3 == 2` means the content had no changes; with `i()` true it calls
                    // `F()` and emits nothing new.
                    if ((((Number) flagsObject).intValue() & 3) == 2 && contentComposer.i()) {
                        contentComposer.F();
                    } else {
                        float spaceNormal = Dimens.spaceNormal;
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
                        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.c(companion,
                                spaceNormal);
                        u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, contentComposer, 0);
                        int columnKeyHash = contentComposer.H();
                        g2_2 columnLocalMap = contentComposer.o();
                        androidx.compose.ui.e_2 materializedColumn = androidx.compose.ui.c.c(columnModifier,
                                contentComposer);
                        d0_2$a columnConstructor = y3.g_2.a_2.b_5;
                        // When `j()` returns null, `e3.d_2.e()` is called and the path ends in a
                        // throw, so no column is emitted.
                        if (contentComposer.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        contentComposer.D();
                        if (contentComposer.f()) {
                            contentComposer.A(columnConstructor);
                        } else {
                            contentComposer.p();
                        }
                        l4_2.a(columnMeasurePolicy, contentComposer, y3.g_2.a_2.g_4);
                        l4_2.a(columnLocalMap, contentComposer, y3.g_2.a_2.f_4);
                        g_2$a_2$a setColumnKeyHash = y3.g_2.a_2.j;
                        if (contentComposer.f() || !ph0.k_2.c(contentComposer.x(), columnKeyHash)) {
                            x2_2.c(columnKeyHash, contentComposer, columnKeyHash, setColumnKeyHash);
                        }
                        l4_2.a(materializedColumn, contentComposer, y3.g_2.a_2.d_4);
                        CardModel.CardData data = cardData;
                        BenefitType benefitType = data.benefitType;
                        ErrorMessage employer = errorMessage2;
                        // The header's fourth spacing value is spaceLarge when no message follows
                        // and spaceSmall when the message sits directly under it; mask 7 leaves
                        // the first three as defaults.
                        androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.e_2.g(companion,
                                0.0F, 0.0F, 0.0F, employer == null ? Dimens.spaceLarge : Dimens.spaceSmall, 7);
                        String value = data.value;
                        // The value string is converted only when present, so a null value passes
                        // null to the header; flags go in as a raw `Set`.
                        CardHeader.show(benefitType, headerModifier, value != null ? Converters.fromString(value) : null,
                                (Set) data.flags, contentComposer, 0);
                        // Each `M(key)` opens a group that the matching `G()` closes, so the
                        // optional message and each item's branch stay paired even when skipped.
                        contentComposer.M(2007490620);
                        if (employer != null) {
                            InfoMessageKt.InfoMessage(androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F,
                                    0.0F, spaceNormal, 7), employer, null, 1, false, null, false, false, null,
                                    contentComposer, 3072, 500);
                        }
                        contentComposer.G();
                        contentComposer.M(2007501067);
                        int index = 0;
                        for (Object element : data.items) {
                            int nextIndex = index + 1;
                            // The index can only turn negative after int overflow past
                            // `Integer.MAX_VALUE` items; that case calls `bh0.s_2.o()` and throws.
                            if (index < 0) {
                                bh0.s_2.o();
                                throw null;
                            }
                            BenefitItem item = (BenefitItem) element;
                            contentComposer.M(-30237378);
                            // The first item has no top spacing; counted items sit closer together
                            float topPadding;
                            // Example: items [Row, CountedBenefit with count 3, Note] get
                            // spaceNone, spaceSmall and spaceNormal; a CountedBenefit with count 0
                            // in second place would get spaceNormal.
                            if (index == 0) {
                                topPadding = Dimens.spaceNone;
                            } else if (item instanceof CountedBenefit && ((CountedBenefit) item).count > 0) {
                                topPadding = Dimens.spaceSmall;
                            } else {
                                topPadding = Dimens.spaceNormal;
                            }
                            contentComposer.G();
                            if (item instanceof BenefitItem.Row) {
                                contentComposer.M(-2051601231);
                                // Mask 13 leaves the second spacing argument, topPadding, as the
                                // only one given, so every item kind gets only its top spacing.
                                BenefitItemKt.BenefitRow((BenefitItem.Row) item,
                                        androidx.compose.foundation.layout.e_2.g(companion, 0.0F, topPadding, 0.0F,
                                                0.0F, 13),
                                        contentComposer, 0);
                                contentComposer.G();
                            } else if (item instanceof BenefitItem.Note) {
                                contentComposer.M(-2051592978);
                                BenefitNoteKt.BenefitNote((BenefitItem.Note) item,
                                        androidx.compose.foundation.layout.e_2.g(companion, 0.0F, topPadding, 0.0F,
                                                0.0F, 13),
                                        contentComposer, 0, 0);
                                contentComposer.G();
                            } else if (item instanceof BenefitItem.Section) {
                                contentComposer.M(-2051584818);
                                BenefitSectionKt.BenefitSection((BenefitItem.Section) item,
                                        androidx.compose.foundation.layout.e_2.g(companion, 0.0F, topPadding, 0.0F,
                                                0.0F, 13),
                                        contentComposer, 0);
                                contentComposer.G();
                            } else {
                                // Any item that is not a Row, Note, Section or Sections opens and
                                // closes an empty group, keeping groups paired, and then throws
                                // `ah0.o_2`.
                                if (!(item instanceof BenefitItem.Sections)) {
                                    contentComposer.M(-2051603344);
                                    contentComposer.G();
                                    throw new ah0.o_2();
                                }
                                contentComposer.M(-2051576272);
                                BenefitSectionsKt.BenefitSections((BenefitItem.Sections) item,
                                        androidx.compose.foundation.layout.e_2.g(companion, 0.0F, topPadding, 0.0F,
                                                0.0F, 13),
                                        contentComposer, 0);
                                contentComposer.G();
                            }
                            index = nextIndex;
                        }
                        contentComposer.G();
                        // `s()` ends the column node opened inside the content; `V(true)` below
                        // ends the outer box.
                        contentComposer.s();
                    }
                    return ah0.i0_2.a;
                }
            }, startRestartGroup));
            startRestartGroup.V(true);
            // The resolved message, null when omitted, is what the restart lambda receives.
            errorMessage = errorMessage2;
        } else {
            // Skipped case: `F()` is called and nothing is redrawn.
            startRestartGroup.F();
        }
        p2_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup == null) {
            return;
        }
        // `parentChanged` and `defaults` are passed on unchanged so the rerun repeats the same
        // default handling.
        endRestartGroup.d = new CardDataLambda(cardData, modifier, errorMessage, parentChanged, defaults);
    }
}
