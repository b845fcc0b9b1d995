/*
 * Draws one switch row from a MasterSwitchUiState: an icon, a column with the title and subtitle
 * strings, and a chevron from ChevronSection when controlIndicator is set. The caller's modifier
 * gets the click handler only when isClickable is true. ConditionalModifierKt.conditional applies
 * it through a remembered SecurityDispatchLambda that wraps onClick. Each run stores a
 * MasterSwitchRowLambda in the scope returned by X(), so the same three arguments can be replayed
 * later.
 */
package app.security2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.Dimens;
import app.theme.Typography;
import app.ui.modifier.ConditionalModifierKt;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.d1_2;

import l2.g2_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class MasterSwitchKt {

    /**
     * changed holds a three-bit group per parameter, starting at bit 1 for modifier, bit 4 for
     * masterSwitchUiState and bit 7 for onClick. A group left at zero is filled from the
     * composer's comparison. It becomes 4, 32 or 256 when the value differs and 2, 16 or 128 when
     * it matches.
     */
    public final static void MasterSwitch(final androidx.compose.ui.e_2 modifier, final MasterSwitchUiState masterSwitchUiState, final Function0 onClick, l2.k_2 composer, final int changed) {
        final l2.n_2 composerImpl = composer.h(1118716435);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.L(masterSwitchUiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.z(onClick) ? 256 : 128;
        }
        // The bypass needs every group in its matching state and bit 0 clear. For example changed
        // 0 with three matches gives 2|16|128 = 0x92, so if i() also returns true only F() runs. A
        // changed onClick gives 256 instead of 128: dirty is 0x112, the mask yields 0x12, and the
        // row is built again.
        if ((dirty & 0x93) == 0x92 && composerImpl.i()) {
            composerImpl.F();
        } else {
            final boolean isClickable = masterSwitchUiState.isClickable;
            composerImpl.M(1135129785);
            int onClickChanged;
            // Only the differs code 0x100 in the onClick group forces a new click lambda.
            // Otherwise the stored one is reused unless the slot still reads as empty, so a
            // replaced onClick is never kept behind an old closure.
            if ((dirty & 0x380) == 0x100) {
                onClickChanged = 1;
            } else {
                onClickChanged = 0;
            }
            Object remembered = composerImpl.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (onClickChanged != 0 || remembered == empty) {
                remembered = new SecurityDispatchLambda(0, onClick);
                composerImpl.r(remembered);
            }
            final Function1 clickable = (Function1) remembered;
            composerImpl.V(false);
            final androidx.compose.ui.e_2 conditionalModifier = ConditionalModifierKt.conditional(modifier, isClickable, clickable);
            composerImpl.M(1135133215);
            Object rememberedSemantics = composerImpl.x();
            // The kind-0 SecurityConfigLambda captures nothing, so it is created only when the
            // slot reads empty and is reused on every later pass.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SecurityConfigLambda(0);
                composerImpl.r(rememberedSemantics);
            }
            final Function1 semantics = (Function1) rememberedSemantics;
            composerImpl.V(false);
            final androidx.compose.ui.e_2 semanticsModifier = g4.t_2.a(conditionalModifier, true, semantics);
            final float spacing = Dimens.spacingLarge;
            final androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.e(semanticsModifier, 0.0f, spacing, 1)
                    .n(androidx.compose.foundation.layout.f_2.a);
            final y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;

            b2_2 rowPolicy = z1_2.a(q1.b_2.a, verticalAlignment, composerImpl, 48);
            final int hashCode = Long.hashCode(composerImpl.T);
            final g2_2 localMap = composerImpl.P();
            final androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(rowModifier, composerImpl);
            y3.g_2.o0.getClass();
            final d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
            // A row node is started here: A(nodeConstructor) runs when S is true, otherwise p().
            // The setters below then write rowPolicy, localMap, hashCode and materialized in that
            // order. The text column repeats the same sequence with its own values.
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeConstructor);
            }
            else {
                composerImpl.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(rowPolicy, composerImpl, setMeasurePolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, composerImpl, setLocalMap);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            // The key hash setter runs only when S is true or the value read from the slot no
            // longer equals hashCode, so an unchanged hash causes no write.
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.x(), hashCode)) {
                i1.b_2.d(hashCode, composerImpl, hashCode, setKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(materialized, composerImpl, setModifier);
            final float endPadding = Dimens.spacingMedium;
            final androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            final androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.g(companion,
                    spacing, 0.0f, endPadding, 0.0f, 10), Dimens.iconSize);
            d1_2.a(e4.c.a(masterSwitchUiState.iconDrawable, composerImpl, 0), e4.f_2.a(R.string.common_empty, composerImpl), iconModifier, null, null, 0.0f, null, composerImpl, 0, 120);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true gives the text column the width left over after the icon
            // and, when drawn, the chevron.
            final LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            final int hashCode2 = Long.hashCode(composerImpl.T);
            final g2_2 localMap2 = composerImpl.P();
            final androidx.compose.ui.e_2 materialized2 = androidx.compose.ui.c.c(weight, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeConstructor);
            }
            else {
                composerImpl.p();
            }
            l4_2.a(columnPolicy, composerImpl, setMeasurePolicy);
            l4_2.a(localMap2, composerImpl, setLocalMap);
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.x(), hashCode2)) {
                i1.b_2.d(hashCode2, composerImpl, hashCode2, setKeyHash);
            }
            l4_2.a(materialized2, composerImpl, setModifier);
            String s = e4.f_2.a(masterSwitchUiState.titleResId, composerImpl);
            // Locale.ROOT keeps uppercasing independent of the device locale, so a lowercase i in
            // the title always becomes a plain I, even where Turkish rules would give a dotted
            // capital.
            if (masterSwitchUiState.titleIsUppercase) {
                s = s.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(s, "toUpperCase(...)");
            }
            c6_2.b(s, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.HeadingStyles.smallHeading.styles.bold, composerImpl, 0, 0, 65534);
            final androidx.compose.ui.e_2 subtitleModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0f, Dimens.spacingSmall, 0.0f, 0.0f, 13);
            c6_2.b(e4.f_2.a(masterSwitchUiState.subtitleResId, composerImpl), subtitleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.LabelStyles.labelLarge.styles.regular, composerImpl, 0, 0, 65532);
            // The first V(true) closes the text column and the final one closes the row. The M and
            // V(false) pair between them wraps the optional chevron in its own keyed group, so
            // that group exists whether or not the chevron is drawn.
            composerImpl.V(true);
            composerImpl.M(1345570775);
            if (masterSwitchUiState.controlIndicator) {
                ChevronSection.renderChevron(0, composerImpl);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // When X() returns null no replay lambda is stored. Otherwise MasterSwitchRowLambda calls
        // MasterSwitch again with the original changed value.
        final p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new MasterSwitchRowLambda(modifier, masterSwitchUiState, onClick, changed);
        }
    }
}
