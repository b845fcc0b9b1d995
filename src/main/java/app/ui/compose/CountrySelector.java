/*
 * Draws a clickable row showing the selected country's code and a chevron icon, plus a dropdown
 * menu listing every CountryCode entry that is open while a remembered expanded flag is true.
 * Clicking the row runs an ExpandToggleHandler bound to that flag and an interaction source.
 * Dismissing the menu runs a ResetFlagAction on the same flag, and the menu body is a
 * CountryDropdownMenuContent that gets onSelectionChanged and the same flag. The caller's modifier
 * goes to the menu, while the row builds its own modifier chain.
 */
package app.ui.compose;

import country.CountryCode;

import fi.eventbrokers.sporttipassimobile.R;

import interaction.ExpandToggleHandler;

import j2.c6_2;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l2.l4_2;

import modifiers.ClickModifiers;

import app.theme.AppTypography;
import theme.Dimens;
import app.theme.TextStyles;

public final class CountrySelector {
    /**
     * modifier, countryCode and onSelectionChanged must be non-null; each check throws using the
     * Kotlin parameter name, so a null countryCode is reported as selected.
     */
    public static final void countrySelector(androidx.compose.ui.e_2 modifier, CountryCode countryCode, Function1 onSelectionChanged, l2.k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(countryCode, "selected");
        Intrinsics.checkNotNullParameter(onSelectionChanged, "onSelectionChanged");
        l2.n_2 composerImpl = composer.h(1919016861);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.L(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.L(countryCode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // This slot always compares the constant true, so its bits come from a(true) rather
            // than from any argument.
            dirty |= composerImpl.a(true) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.z(onSelectionChanged) ? 2048 : 1024;
        }
        // On this branch only F() runs, so neither the row nor the menu is emitted again.
        if ((dirty & 1171) == 1170 && composerImpl.i()) {
            composerImpl.F();
        } else {
            String label = e4.f_2.a(R.string.onboarding_country_code_a11y_label, composerImpl);
            EnumEntries<CountryCode> entries = CountryCode.ENTRIES;
            CountryCode[] emptyArray = new CountryCode[0];
            entries.getClass();
            // countries is rebuilt from CountryCode.ENTRIES in entry order on each non-skipped
            // pass and is shared by the row text and the menu.
            CountryCode[] countries = (CountryCode[]) ph0.f_2.b(entries, emptyArray);
            // selectedIndex is used to index countries directly, so countryCode must resolve to a
            // valid position; an index outside the array throws ArrayIndexOutOfBoundsException
            // when the code text is read.
            int selectedIndex = bh0.q_2.I(countries, countryCode);
            composerImpl.M(-367187752);
            Object expandedValue = composerImpl.x();
            l2.k_2.a_2.a empty = l2.k_2.a_2.a;
            // The expanded holder starts at FALSE and is created only while its slot returns the
            // empty marker, so the menu starts closed and later passes keep its current value.
            if (expandedValue == empty) {
                expandedValue = et.r1_2.h(Boolean.FALSE);
                composerImpl.r(expandedValue);
            }
            l2.s1_2 expanded = (l2.s1_2) expandedValue;
            Object interactionValue = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composerImpl, false, -367185731);
            o1.i_2 interactionSource = (o1.i_2) (interactionValue == empty ? l.s_2.d(composerImpl) : interactionValue);
            composerImpl.V(false);
            composerImpl.M(-367181978);
            boolean labelChanged = composerImpl.L(label);
            Object semanticsValue = composerImpl.x();
            // The semantics object captures the label, so it is rebuilt when the label string
            // compares as changed.
            if (labelChanged || semanticsValue == empty) {
                semanticsValue = new HistoryLambda(0, label);
                composerImpl.r(semanticsValue);
            }
            Function1 semantics = (Function1) semanticsValue;
            composerImpl.V(false);
            androidx.compose.ui.e_2 semanticsModifier = g4.t_2.a(androidx.compose.ui.e_2.a_2.a, true, semantics);
            composerImpl.M(-367177164);
            Object toggleValue = composerImpl.x();
            // Created only while its slot is empty and never rebuilt, so it keeps the
            // interactionSource and expanded holder from its first pass.
            if (toggleValue == empty) {
                toggleValue = new ExpandToggleHandler(interactionSource, expanded);
                composerImpl.r(toggleValue);
            }
            Function1 onToggle = (Function1) toggleValue;
            composerImpl.V(false);
            // selectorEndPadding fills the third padding argument and the other three are 0, with
            // 11 passed as that call's mask.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.f_2.o(androidx.compose.foundation.layout.e_2.g(ClickModifiers.clickable(semanticsModifier, true, onToggle), 0.0f, 0.0f, Dimens.selectorEndPadding, 0.0f, 11));
            q1.b2_2 rowMeasurePolicy = q1.z1_2.a(q1.b_2.g, y2.c.a_2.k, composerImpl, 54);
            int compositeKeyHash = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(rowModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2.a nodeFactory = y3.g_2.a_2.b_5;
            // A new row node is made from nodeFactory when S is set, otherwise p is called; then
            // the measure policy, the local map, the key hash and the modifier are written, in
            // that order.
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(rowMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            y3.g_2.a_2.a setKeyHash = y3.g_2.a_2.j;
            // The key hash is written on a new node or whenever the stored value differs from
            // compositeKeyHash.
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.x(), Integer.valueOf(compositeKeyHash))) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            j4.x1_2 textStyle = ((AppTypography) composerImpl.m(TextStyles.typographyCache)).titleSmall;
            String selectedCode = e4.f_2.a(countries[selectedIndex].codeRes, composerImpl);
            c6_2.b(selectedCode, null, 0L, 0L, 0L, null, new u4.h_2(5), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65022);
            j2.q2_2.a(e4.c.a(R.drawable.ic_chevron_down, composerImpl, 0), null, null, 0L, composerImpl, 48, 12);
            composerImpl.V(true);
            // This read decides whether the menu is shown; the same holder goes to ResetFlagAction
            // and to the menu content.
            boolean isExpanded = (Boolean) expanded.getValue();
            composerImpl.M(-367150198);
            Object dismissValue = composerImpl.x();
            if (dismissValue == empty) {
                dismissValue = new ResetFlagAction(expanded);
                composerImpl.r(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            composerImpl.V(false);
            // (dirty << 6) & 896 moves the modifier's change bits into the third argument's range,
            // where modifier sits: dirty carrying 4 gives 256 and carrying 2 gives 128, and
            // 1769520 adds fixed flags for the other arguments.
            j2.h0_2.a(isExpanded, onDismiss, modifier, 0L, null, new b5.s0_2(14), t2.f_2.b(2019359178, new CountryDropdownMenuContent(countries, onSelectionChanged, expanded), composerImpl), composerImpl, ((dirty << 6) & 896) | 1769520, 24);
        }
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // Holds the original changed bits and the three arguments, so a later pass sees the
            // same inputs as this one.
            recomposeScope.d = new CountrySelectorRestart(modifier, countryCode, onSelectionChanged, changed);
        }
    }
}
