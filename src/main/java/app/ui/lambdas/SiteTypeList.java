/*
 * A composable for the switch row that shows all site types. It remembers a MutableState seeded
 * from z and starts a one-time launched effect that receives that state. It animates the row
 * colour between two palette colours according to the state, and renders SiteTypeFilterItem with
 * the animated colour, the item and the click callback. When a restart scope is returned, it
 * stores a block that calls the function again with the same arguments.
 */
package app.ui.lambdas;

import androidx.compose.ui.Modifier;

import animation.AnimateAsStateKt;

import components.ComposeComponents;

import composelambda.ComposableLambdaKt;

import composeruntime.Composer;
import composeruntime.ComposerImpl;
import composeruntime.EffectKt;
import composeruntime.MutableState;
import composeruntime.RecomposeScope;
import composeruntime.State;

import kotlinfunctions.Function1;
import kotlinfunctions.Function2;

import kotlininternal.Intrinsics;

import kotlinlang.Unit;

import app.parcel.ParcelHelper;

import semantics.SemanticsModifierKt;

import sitetypes.SiteTypeFilter;

import app.theme.ColorPalette;
import theme.Dimens;

import utils.StateHelpers;

public final class SiteTypeList {
    public static final void SiteTypeList(Modifier modifier, SiteTypeFilter.Item showAllSiteTypes, Function1 onClicked, boolean z, Composer composer, int i) {
        // A null item or callback throws here, before any composition group is started.
        Intrinsics.checkNotNullParameter(showAllSiteTypes, "showAllSiteTypes");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        ComposerImpl h = composer.startRestartGroup(714349787);
        Modifier usedModifier;
        // Skips recomposition when none of the parameters changed
        if (((i | 6 | (h.changedInstance(showAllSiteTypes) ? 32 : 16) | (h.changedInstance(onClicked) ? 256 : 128) | (h.changed(z) ? 2048 : 1024)) & 0x493) == 1170 && h.isSkipping()) {
            h.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            h.startReplaceGroup(-1561608107);
            Object stateSlot = h.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (stateSlot == empty) {
                // The state is seeded from z only on the first composition. After that the slot is
                // no longer Empty, so a later change of z does not reset it.
                stateSlot = StateHelpers.createMutableState(z);
                h.updateRememberedValue(stateSlot);
            }
            MutableState mutableState = (MutableState) stateSlot;
            h.end(false);
            Unit unit = Unit.INSTANCE;
            h.startReplaceGroup(-1561605942);
            Object effectSlot = h.rememberedValue();
            if (effectSlot == empty) {
                // This block is remembered once with the mutable state. Because LaunchedEffect is
                // keyed on Unit, it runs once while this call stays in composition.
                effectSlot = new SiteTypeListKt$SiteTypeList$1$1(mutableState, null);
                h.updateRememberedValue(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            h.end(false);
            EffectKt.LaunchedEffect(unit, h, effect);
            // A true state targets colorSlot06 and a false state targets colorSlot03. The animated
            // State is passed down rather than its value, so the colour is read inside the row
            // content.
            State animatedColor = AnimateAsStateKt.animateColorAsState(((Boolean) mutableState.getValue()).booleanValue() ? ColorPalette.colorSlot06 : ColorPalette.colorSlot03, ParcelHelper.createTween(300, 0, null, 6), h, 0, 12);
            float horizontalPadding = Dimens.paddingHorizontal;
            // A null modifier falls back to Modifier.Companion, and the chosen modifier is also
            // what the restart block keeps.
            usedModifier = modifier != null ? modifier : Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.e_2.e(usedModifier, horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, Dimens.paddingVertical, 7);
            h.startReplaceGroup(-1561587375);
            Object semanticsSlot = h.rememberedValue();
            if (semanticsSlot == empty) {
                semanticsSlot = new SiteTypeSemanticsLambda(0);
                h.updateRememberedValue(semanticsSlot);
            }
            Function1 semanticsBlock = (Function1) semanticsSlot;
            h.end(false);
            // Passing true to semantics merges the row's child semantics into one node, so
            // accessibility services treat the row as a single control.
            ComposeComponents.switchRow(SemanticsModifierKt.semantics(rowModifier, true, semanticsBlock), null, false, ComposableLambdaKt.rememberComposableLambda(-1433161515, new SiteTypeFilterItem(showAllSiteTypes, onClicked, animatedColor), h), h, 3456, 2);
        }
        RecomposeScope scope = h.endRestartGroup();
        if (scope != null) {
            // On recomposition, this block calls SiteTypeList again with the same modifier, item,
            // callback, flag and change bits.
            scope.block = new SiteTypeListKt$SiteTypeList$4(usedModifier, showAllSiteTypes, onClicked, z, i);
        }
    }
}
