/*
 * Two composables build the onboarding sheet screen. showBottomSheetWithBack lays out a column
 * with an optional shared-element back button, a weighted spacer, and then an inner column holding
 * optional header content and the sheet from showBottomSheet. showBottomSheet draws a white
 * surface with rounded top corners as a shared element and hands OnboardingBottomSheetContent to
 * it. Each function records in a bit mask whether its parameters changed, skips when the mask
 * allows it, and stores a restart block that calls it again with the same arguments.
 */
package app.onboarding;

import alignment.Alignment;
import alignment.BiasAlignment;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import animation.NodeHashUpdates;
import animation.SharedTransitionScope;

import app.analytics.SpacerKt;
import app.theme.Dimens;
import app.ui.compose.BackButtonKt;

import checks.Preconditions;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function0;
import functions.Function2;

import inspector.InspectableValues;

import intrinsics.Intrinsics;

import lambdas.LayoutState;
import lambdas.LayoutStates;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.InsetsPaddingFactory;

import material.SurfaceKt;

import node.ComposeUiNode;
import node.LayoutNode;

import onboarding2.SharedScopes;
import onboarding2.SharedStateHolder;

import resources.ColorResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.Updater;

import shapes.CornerShapes;

public final class OnboardingSheetKt {
    /**
     * The dirty mask starts from changed with 6 and 0xd80 forced on, so only the index slot (0x30)
     * and the content slot (0x6000) can come from comparisons.
     */
    public static final void showBottomSheet(int index, int changed, Modifier modifier, Composer composer, LayoutState content) {
        ComposerImpl restartComposer = composer.startRestartGroup(1166195249);
        int dirty = changed | 6;
        // The index is compared with changed() only when the caller left bits 0x30 clear; the
        // comparison adds 32 when the index differs and 16 when it matches.
        int dirtyWithIndex = ((changed & 0x30) == 0 ? dirty | (restartComposer.changed(index) ? 32 : 16) : dirty) | 0xd80;
        Modifier resultModifier;
        // Skipping needs the masked bits to equal 9362 (0x2492). Example: showBottomSheetWithBack
        // passes 0x6000 plus 0x10; ORing in 6 and 0xd80 gives 0x6d96, and 0x6d96 & 0x2493 is
        // 0x2492, so the body is skipped if the composer allows it. With 0x20 instead, the result
        // is 0x2482 and the sheet recomposes.
        if ((((changed & 0x6000) == 0 ? dirtyWithIndex | (restartComposer.changedInstance(content) ? 16384 : 8192) : dirtyWithIndex) & 0x2493) == 9362
                && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            CompositionLocal sharedState = SharedStateHolder.sharedState;
            SharedTransitionScope transitionScope = ((SharedScopes) restartComposer.consume(sharedState)).transitionScope;
            // Both the shared content state and the visibility scope come from the SharedScopes in
            // the sharedState composition local; elements remembered under this key animate
            // between each other.
            Modifier sheetModifier = SharedTransitionScope.sharedElement(transitionScope,
                    transitionScope.rememberSharedContentState("onboarding_anim_bottom_sheet", restartComposer),
                    ((SharedScopes) restartComposer.consume(sharedState)).visibilityScope);
            long backgroundColor = ColorResources.colorResource(R.color.white, restartComposer);
            float cornerRadius = Dimens.cornerRadius;
            // Both top corners use Dimens.cornerRadius, and the content lambda is remembered under
            // a fixed key.
            SurfaceKt.Surface(sheetModifier, CornerShapes.roundedTop(cornerRadius, cornerRadius), backgroundColor, 0L, null, 0.0F,
                    LayoutStates.remember(122633013, new OnboardingBottomSheetContent(transitionScope, content, index), restartComposer),
                    restartComposer, 1572864, 56);
            resultModifier = Modifier.Companion;
        }
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The block stores the original changed flags and the modifier chosen above: the given
            // modifier after a skip, Modifier.Companion after a full run.
            scope.block = new SheetComposable(index, changed, resultModifier, content);
        }
    }

    public static final void showBottomSheetWithBack(int sheetIndex, Function0 onBack, Function2 content, LayoutState contentLambda, Composer composer,
            int changed, int defaults) {
        ComposerImpl restartComposer = composer.startRestartGroup(1140804513);
        int dirty;
        // Each parameter owns a group of dirty bits: 0x6 for sheetIndex, 0x30 for onBack, 0x180
        // for content and 0xc00 for contentLambda. A slot is compared only when the caller left it
        // clear, and the higher value is added when the parameter changed.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(sheetIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onBackDefault = defaults & 2;
        Function0 backAction;
        // A defaults value with 2 set marks onBack as defaulted: its slot is forced to 0x30
        // without a comparison, and the action is replaced by null before use.
        if (onBackDefault != 0) {
            dirty |= 0x30;
            backAction = onBack;
        } else if ((changed & 0x30) == 0) {
            backAction = onBack;
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        } else {
            backAction = onBack;
        }
        int contentDefault = defaults & 4;
        Function2 headerContent;
        // A defaults value with 4 set does the same for content, forcing 0x180 and later nulling
        // the header.
        if (contentDefault != 0) {
            dirty |= 0x180;
            headerContent = content;
        } else if ((changed & 0x180) == 0) {
            headerContent = content;
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        } else {
            headerContent = content;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(contentLambda) ? 2048 : 1024;
        }
        // Skips only when the masked bits equal 1170 (0x492). Example: changed 0, defaults 6 and
        // an unchanged index and body give 2 | 0x30 | 0x180 | 0x400 = 0x5b2, and 0x5b2 & 0x493 =
        // 0x492.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaulted parameters become null here, so the back button and the header are left
            // out below.
            backAction = onBackDefault != 0 ? null : backAction;
            if (contentDefault != 0) {
                headerContent = null;
            }
            InspectableValues.NoInfo noInspectorInfo = InspectableValues.noInspectorInfo;
            InsetsPaddingFactory paddingFactory = new InsetsPaddingFactory();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rootModifier = androidx.compose.foundation.layout.f_2.c(androidx.compose.ui.c.a(modifierCompanion, noInspectorInfo, paddingFactory),
                    1.0F);
            Arrangement.Vertical topArrangement = Arrangement.top;
            BiasAlignment.Horizontal startAlignment = Alignment.Companion.start;

            // Outer column
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, restartComposer, 0);
            int columnKeyHash = Long.hashCode(restartComposer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = restartComposer.currentCompositionLocalScope();
            Modifier columnModifier = androidx.compose.ui.c.c(rootModifier, restartComposer);
            LayoutNode.Factory nodeFactory = ComposeUiNode.Companion.Constructor;
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(columnPolicy, restartComposer, setMeasurePolicy);
            ComposeUiNode.Companion.LocalsSetter setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(columnLocalMap, restartComposer, setLocals);
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), columnKeyHash)) {
                NodeHashUpdates.update(columnKeyHash, restartComposer, columnKeyHash, setKeyHash);
            }
            ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(columnModifier, restartComposer, setModifier);
            // The back button sits in its own replace group so that it can appear or disappear
            // between compositions; the onBack slot is shifted from 0x30 to 0x1c00 for
            // BackButtonContent.
            restartComposer.startReplaceGroup(-238501600);
            if (backAction != null) {
                CompositionLocal sharedState = SharedStateHolder.sharedState;
                SharedTransitionScope transitionScope = ((SharedScopes) restartComposer.consume(sharedState)).transitionScope;
                BackButtonKt.BackButtonContent(SharedTransitionScope.sharedElement(transitionScope,
                        transitionScope.rememberSharedContentState("onboarding_anim_back_button", restartComposer),
                        ((SharedScopes) restartComposer.consume(sharedState)).visibilityScope), 0, 0.0F, backAction, restartComposer,
                        dirty << 6 & 0x1c00, 6);
            }
            restartComposer.end(false);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Pushes the sheet to the bottom
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), restartComposer);

            // Inner column holding the header content and the sheet
            ColumnMeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, restartComposer, 0);
            int innerKeyHash = Long.hashCode(restartComposer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = restartComposer.currentCompositionLocalScope();
            Modifier innerModifier = androidx.compose.ui.c.c(modifierCompanion, restartComposer);
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Updater.set(innerPolicy, restartComposer, setMeasurePolicy);
            Updater.set(innerLocalMap, restartComposer, setLocals);
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), innerKeyHash)) {
                NodeHashUpdates.update(innerKeyHash, restartComposer, innerKeyHash, setKeyHash);
            }
            Updater.set(innerModifier, restartComposer, setModifier);
            // The header is invoked with the content slot shifted down by dirty >> 6 & 0xe, which
            // moves bits 0x180 to 0x6.
            restartComposer.startReplaceGroup(835786803);
            if (headerContent != null) {
                headerContent.invoke(restartComposer, dirty >> 6 & 0xe);
            }
            restartComposer.end(false);
            // The index slot is shifted from 0x6 to 0x30 and 0x6000 is added, so showBottomSheet
            // compares neither the index nor the content again; the body is wrapped in
            // SystemBarsInsetsContent and remembered under a fixed key.
            showBottomSheet(sheetIndex, dirty << 3 & 0x70 | 0x6000, null, restartComposer,
                    LayoutStates.remember(-50948576, new SystemBarsInsetsContent(contentLambda), restartComposer));
            // Closes the inner column and then the outer one, matching the two startReusableNode
            // calls.
            restartComposer.end(true);
            restartComposer.end(true);
        }
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the back action and header after defaulting, together with
            // the original changed and defaults values.
            scope.block = new ActionSheetComposable(sheetIndex, backAction, headerContent, contentLambda, changed, defaults);
        }
    }
}
