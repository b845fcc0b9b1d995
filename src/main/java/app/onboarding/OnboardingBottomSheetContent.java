/*
 * Draws the content inside the onboarding bottom sheet's surface: a Box animated with shared
 * bounds holds a Column, whose first child is a Row with the sheet title, followed by the caller's
 * content. OnboardingSheetKt.showBottomSheet creates this with the transition scope, the sheet
 * body and its index argument, and passes it to Surface as content. Each layout node is opened
 * with startReusableNode and closed with endNode in reverse order, so the Box, Column and Row nest
 * as written.
 */
package app.onboarding;

import alignment.Alignment;
import alignment.BiasAlignment;

import androidx.compose.ui.Modifier;

import animation.AnimatedVisibilityScope;
import animation.BoundsTransform;
import animation.EnterTransition;
import animation.ExitTransition;
import animation.KeyHashUpdates;
import animation.ResizeMode;
import animation.SharedTransitionDefaults;
import animation.SharedTransitionScope;

import app.theme.Dimens;
import app.theme.Typography;

import applier.Composables;

import collection.CacheMap;

import draw.LayerModifiers;

import functions.Function1;
import functions.Function2;

import intrinsics.Intrinsics;

import lambdas.LayoutState;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.RowKt;
import layout.RowMeasurePolicy;

import material.TextKt;

import measure.ContentScale;
import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.LayoutNode;

import onboarding2.SharedScopes;
import onboarding2.SharedStateHolder;

import resources.StringResources;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;

import semantics.SemanticsModifiers;

import stdlib.Unit;

public final class OnboardingBottomSheetContent implements Function2 {
    /**
     * Used for rememberSharedContentState and sharedBounds; the visibility scope is not passed in
     * but read from SharedStateHolder below.
     */
    public final SharedTransitionScope visibilityState;
    public final LayoutState contentLambda;
    /**
     * Passed to stringResource as the title's string resource id; showBottomSheet fills it with
     * its index argument.
     */
    public final int changedFlags;

    public OnboardingBottomSheetContent(SharedTransitionScope visibilityState, LayoutState contentLambda, int changedFlags) {
        this.visibilityState = visibilityState;
        this.contentLambda = contentLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skips only when the low two bits of the changed value equal 2 and the composer allows
        // skipping; for 0, 1 or 3 the body runs.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SharedTransitionScope transitionScope = this.visibilityState;
            // Shared bounds pair up by this key, so renaming it breaks the link with any content
            // remembered under the same key.
            SharedTransitionScope.SharedContentState contentState = transitionScope.rememberSharedContentState("onboarding_anim_bottom_sheet_content", composer);
            // Read from the sharedState composition local, so this lambda depends on the
            // SharedScopes that the enclosing composition provides.
            AnimatedVisibilityScope visibilityScope = ((SharedScopes) composer.consume(SharedStateHolder.sharedState)).visibilityScope;
            EnterTransition enterTransition = androidx.compose.animation.d_2.c(null, 3);
            ExitTransition exitTransition = androidx.compose.animation.d_2.d(null, 3);
            BoundsTransform boundsTransform = SharedTransitionDefaults.boundsTransform;
            // Resize modes are cached per content scale and alignment
            CacheMap resizeCache = SharedTransitionDefaults.resizeCache;
            ContentScale defaultScale = ContentScale.Companion.defaultScale;
            Object scaleEntry = resizeCache.get(defaultScale);
            // The cache has two levels: the first lookup yields a per-scale map, created empty on
            // first use, and the second yields the ResizeMode for an alignment. For the default
            // scale and center alignment, the first call creates both entries and every later call
            // returns the same ResizeMode(0).
            if (scaleEntry == null) {
                scaleEntry = new CacheMap<>(null);
                resizeCache.set(defaultScale, scaleEntry);
            }
            CacheMap alignmentCache = (CacheMap) scaleEntry;
            BiasAlignment center = Alignment.Companion.center;
            Object resizeEntry = alignmentCache.get(center);
            if (resizeEntry == null) {
                resizeEntry = new ResizeMode(0);
                alignmentCache.set(center, resizeEntry);
            }
            ResizeMode resizeMode = (ResizeMode) resizeEntry;
            // sharedBounds receives the default bounds transform, the cached resize mode,
            // ContentSizePlaceholder and the default overlay clip.
            Modifier sheetModifier = androidx.compose.foundation.layout.f_2.m(transitionScope.sharedBounds(contentState, visibilityScope,
                    enterTransition, exitTransition, boundsTransform, resizeMode,
                    SharedTransitionScope.ContentSizePlaceholder.INSTANCE, SharedTransitionDefaults.overlayClip))
                    .then(androidx.compose.foundation.layout.f_2.a);

            // Box holding the sheet content
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.topStart, false);
            // Captured before the node starts; the key hash is written to the node only when
            // inserting or when it differs from the remembered value, as checked below.
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.c.c(sheetModifier, composer);
            LayoutNode.Factory nodeFactory = ComposeUiNode.Companion.Constructor;
            // Either invalidApplier throws or the throw null that follows does, so no node is
            // emitted without an applier.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on first composition; on recomposition the existing node in
            // this slot is reused and only the setters below run.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(boxPolicy, composer, setMeasurePolicy);
            ComposeUiNode.Companion.LocalsSetter setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(boxLocalMap, composer, setLocals);
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // Example: on first composition inserting is true, so the hash is written; later it is
            // rewritten only when the remembered hash differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashUpdates.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(boxModifier, composer, setModifier);

            // Column with the title row and the content
            float horizontalPadding = Dimens.paddingHorizontal;
            float topPadding = Dimens.paddingTop;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = LayerModifiers.layer(androidx.compose.foundation.layout.e_2.g(modifierCompanion, horizontalPadding, topPadding, horizontalPadding, 0.0F, 8),
                    1.0F);
            // Top arrangement with start alignment stacks the title row above the content, aligned
            // to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.Companion.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.c.c(paddedModifier, composer);
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            Updater.set(columnLocalMap, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashUpdates.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(columnModifier, composer, setModifier);

            // Title row
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, Alignment.Companion.top, composer, 0);
            // Same node sequence as the Box and the Column; the Row stays open until the endNode
            // after the title Text.
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.c.c(modifierCompanion, composer);
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, setMeasurePolicy);
            Updater.set(rowLocalMap, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashUpdates.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(rowModifier, composer, setModifier);
            composer.startReplaceGroup(416795274);
            composer.endReplaceGroup();
            Modifier titleModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, 0.0F, 0.0F, Dimens.paddingBottom, 7);
            composer.startReplaceGroup(416820226);
            // The semantics lambda is remembered in its own replace group:
            // Composer.Companion.Empty marks a fresh slot, so the lambda is created once and the
            // same instance is reused on later recompositions.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Composer.Companion.Empty) {
                semanticsBlock = new SemanticsPropertyLambda();
                composer.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            composer.endReplaceGroup();
            // Through that lambda the title is marked InvisibleToUser, which hides it from
            // accessibility services.
            Modifier semanticModifier = SemanticsModifiers.semantics(titleModifier, false, semanticsProperties);
            // The title text comes from the resource id held in changedFlags and uses the
            // SheetTitle style.
            TextKt.Text(StringResources.stringResource(this.changedFlags, composer), semanticModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.SheetTitle.INSTANCE.style, composer, 0, 0, 65532);
            // Closes the Row, so the content lambda below lands in the Column under the title and
            // is called with changed flags 0.
            composer.endNode();
            Integer zero = 0;
            contentLambda.invoke(composer, zero);
            // Closes the Column; the last endNode, after the empty group, closes the Box, and
            // removing or reordering any endNode breaks the nesting.
            composer.endNode();
            composer.startReplaceGroup(-1715420461);
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
