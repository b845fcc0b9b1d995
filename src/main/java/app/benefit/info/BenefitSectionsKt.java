/*
 * Draws the flexible-benefit section. flexSection lays out a column with three parts: a heading
 * with the FLEX type icon, the SectionItem's categories drawn by sourceList, and the section's
 * builder wrapped in a new BuilderItem. sourceList draws a row with a strip built from the divider
 * colour beside an inner column of icon titles, one per category. Both functions have the same
 * shape. They may skip their body when the change flags and i() allow it, and on exit they
 * register a callback that calls them again with the same arguments.
 */
package app.benefit.info;

import androidx.compose.ui.Modifier;

import app.balance2.BenefitType;
import app.lambdas.RestartGroupLambda;
import app.payment6.BenefitUiMappersKt;
import app.theme.AppColors;
import app.theme.SpacingTokens;
import app.ui.components.IconTitleKt;

import f3.r1_2;

import fi.eventbrokers.sporttipassimobile.R;

import j4.q1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.c1_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class BenefitSectionsKt {
    public static final void flexSection(BenefitItem.SectionItem section, Modifier modifier, l2.k_2 composer, int i) {
        l2.n_2 startRestartGroup = composer.h(1805638757);
        // Each argument adds a change bit: 4 or 2 for section and 32 or 16 for modifier, ORed with
        // the caller's flags and masked with 0x13. Example: z(section) false gives 2, L(modifier)
        // false gives 16, and i = 0, so (2|0|16)&0x13 = 18 and the body is skipped if i() is also
        // true. With i = 1 the result is 19 and the body runs.
        if ((((startRestartGroup.z(section) ? 4 : 2) | i | (startRestartGroup.L(modifier) ? 32 : 16)) & 0x13) == 18 && startRestartGroup.i()) {
            startRestartGroup.F();
        } else {
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, startRestartGroup, 0);
            int compoundKeyHash = startRestartGroup.H();
            g2_2 localMap = startRestartGroup.P();
            Modifier materialized = androidx.compose.ui.c.c(modifier, startRestartGroup);
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            startRestartGroup.D();
            // Whichever branch runs, the setters below follow in a fixed order: measure policy,
            // local map, key hash, then modifier.
            if (startRestartGroup.S) {
                startRestartGroup.A(constructor);
            } else {
                startRestartGroup.p();
            }
            l4_2.a(columnPolicy, startRestartGroup, y3.g_2.a_2.g_4);
            l4_2.a(localMap, startRestartGroup, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            // The key hash is written only when S is set or x() returns something other than
            // compoundKeyHash, so an unchanged hash is not rewritten.
            if (startRestartGroup.S || !Intrinsics.areEqual(startRestartGroup.x(), compoundKeyHash)) {
                i1.b_2.d(compoundKeyHash, startRestartGroup, compoundKeyHash, setKeyHash);
            }
            l4_2.a(materialized, startRestartGroup, y3.g_2.a_2.d_4);
            String format = q1_2.a(e4.f_2.a(R.string.benefit_info_flex_benefits_title, startRestartGroup), q4.d_2.a.a().b());
            int benefitTypeIcon = BenefitUiMappersKt.benefitTypeIcon(BenefitType.FLEX);
            float spacingSmall = SpacingTokens.spacingSmall;
            Modifier.Companion companion = Modifier.Companion;
            // Spacing is passed as the last of the four float arguments: spacingSmall after the
            // heading and spacingLarge after the category list.
            IconTitleKt.iconTitle(format, benefitTypeIcon, androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, 0.0F, spacingSmall, 7), startRestartGroup, 0, 0);
            sourceList(section.categories, androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, 0.0F, SpacingTokens.spacingLarge, 7), startRestartGroup, 0);
            // A new BuilderItem is made on every run, so its constructor's null check applies to
            // section.builder each time the body runs.
            BuilderItemKt.builderItem(new BenefitItem.BuilderItem(section.builder), null, startRestartGroup, 0, 2);
            startRestartGroup.V(true);
        }
        p2_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            // The callback keeps the original flags i together with section and modifier, so the
            // next call gets the same inputs.
            endRestartGroup.d = new RestartGroupLambda(i, 1, section, modifier);
        }
    }

    // A row with a vertical line on the left and a column of benefit types next to it.
    public static final void sourceList(List items, Modifier modifier, l2.k_2 composer, int i) {
        l2.n_2 startRestartGroup = composer.h(228061074);
        // Same skip test as in flexSection, with items in place of section.
        if ((((startRestartGroup.z(items) ? 4 : 2) | i | (startRestartGroup.L(modifier) ? 32 : 16)) & 0x13) == 18 && startRestartGroup.i()) {
            startRestartGroup.F();
        } else {
            c1_2 intrinsicSize = c1_2.Min;
            Modifier rowModifier = androidx.compose.foundation.layout.c.a(modifier);
            b2_2 rowPolicy = z1_2.a(q1.b_2.a, y2.c.a_2.j, startRestartGroup, 0);
            int compoundKeyHash = startRestartGroup.H();
            g2_2 localMap = startRestartGroup.P();
            Modifier materialized = androidx.compose.ui.c.c(rowModifier, startRestartGroup);
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            startRestartGroup.D();
            if (startRestartGroup.S) {
                startRestartGroup.A(constructor);
            } else {
                startRestartGroup.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(rowPolicy, startRestartGroup, setMeasurePolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, startRestartGroup, setLocalMap);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if (startRestartGroup.S || !Intrinsics.areEqual(startRestartGroup.x(), compoundKeyHash)) {
                i1.b_2.d(compoundKeyHash, startRestartGroup, compoundKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(materialized, startRestartGroup, setModifier);
            // The strip is emitted before the inner column, so it sits first in the row. It is
            // built from SpacingTokens.lineWidth and AppColors.divider.
            q1.h_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.f_2.l(androidx.compose.foundation.layout.f_2.b,
                    SpacingTokens.lineWidth), AppColors.divider, r1_2.a), startRestartGroup, 0);
            float spacingSmall = SpacingTokens.spacingSmall;
            Modifier.Companion companion = Modifier.Companion;
            // The inner column is a second node nested in the row. It reuses the row's constructor
            // and setters but computes its own key hash and local map.
            Modifier columnModifier = androidx.compose.foundation.layout.e_2.g(companion, spacingSmall, 0.0F, 0.0F, 0.0F, 14);
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, startRestartGroup, 0);
            int columnKeyHash = startRestartGroup.H();
            g2_2 columnLocalMap = startRestartGroup.P();
            Modifier columnMaterialized = androidx.compose.ui.c.c(columnModifier, startRestartGroup);
            startRestartGroup.D();
            if (startRestartGroup.S) {
                startRestartGroup.A(constructor);
            } else {
                startRestartGroup.p();
            }
            l4_2.a(columnPolicy, startRestartGroup, setMeasurePolicy);
            l4_2.a(columnLocalMap, startRestartGroup, setLocalMap);
            if (startRestartGroup.S || !Intrinsics.areEqual(startRestartGroup.x(), columnKeyHash)) {
                i1.b_2.d(columnKeyHash, startRestartGroup, columnKeyHash, setKeyHash);
            }
            l4_2.a(columnMaterialized, startRestartGroup, setModifier);
            startRestartGroup.M(-602748953);
            Iterable iterable = (Iterable) items;
            ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i2 = 0;
            for (Object o : iterable) {
                int i3 = i2 + 1;
                // The counter becomes negative only after wrapping past Integer.MAX_VALUE, and
                // only then does this throw.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each element is cast to BenefitType, so a list holding anything else fails here
                // with ClassCastException.
                BenefitType location = (BenefitType) o;
                String format = q1_2.a(e4.f_2.a(BenefitUiMappersKt.benefitTypeTitleRes(location), startRestartGroup), q4.d_2.a.a().b());
                int benefitTypeIcon = BenefitUiMappersKt.benefitTypeIcon(location);
                Modifier padding;
                // Only entries after the first get spacingSmall as the second float argument, so
                // there is no extra space before the first. Example: three types give spacing
                // before the second and third only.
                if (i2 > 0) {
                    padding = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, SpacingTokens.spacingSmall, 0.0F, 0.0F, 13);
                } else {
                    padding = companion;
                }
                IconTitleKt.iconTitle(format, benefitTypeIcon, padding, startRestartGroup, 0, 0);
                list1.add(Unit.INSTANCE);
                i2 = i3;
            }
            startRestartGroup.V(false);
            startRestartGroup.V(true);
            startRestartGroup.V(true);
        }
        p2_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            // Unlike flexSection's callback, SectionListContent discards the flags i passed to it.
            endRestartGroup.d = new SectionListContent(items, modifier, i);
        }
    }
}
