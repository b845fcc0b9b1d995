/*
 * Shows an empty-search message: a column holding a bold title above a regular description, both
 * in colour slot 28 and separated by spacingLarge. NoResults skips only on the caller's low flag
 * bit and the composer's skipping state. Otherwise it emits the column node, configures it and
 * composes both texts as children. A NoResultsWrapper is stored in the restart scope so
 * recomposition can call it again.
 */
package app.sites.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;

import fi.eventbrokers.sporttipassimobile.R;

import alignment.Alignment;

import app.theme.ColorPalette;
import app.theme.Dimensions;
import app.theme.Typography;

import composition.CompositeKeyHashes;

import jvm.Intrinsics;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;

import material.TextKt;

import node.ComposeUiNode;
import node.CompositeKeyHashSetter;
import node.LayoutNodeFactory;

import resources.StringResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.Updater;

import spacing.SpacingAlignment;

import style.TextAlign;

import text.TextStyle;

final public class NoResultsKt {
    public static final void NoResults(final Modifier modifier, final Composer composer, final int changed) {
        final ComposerImpl restartComposer = composer.startRestartGroup(512816198);
        final Modifier nextModifier;
        // OR-ing with 6 sets both modifier slot flags, so masking with 3 leaves 2 plus the
        // caller's bit 1. Example: changed 0 gives 6 & 3 = 2, which allows a skip; changed 1 gives
        // 7 & 3 = 3, which redraws. The modifier value itself is never compared.
        if (((changed | 6) & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // On a skip, the caller's modifier is kept for the restart block.
            nextModifier = modifier;
        } else {
            final FillElement fillModifier = androidx.compose.foundation.layout.f_2.a;
            final Arrangement.Horizontal start = Arrangement.Start;
            final float spacing = Dimensions.spacingLarge;
            // Children are separated by spacingLarge and aligned to the start edge.
            final ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(spacing, new SpacingAlignment(1)), Alignment.Companion.Start, restartComposer, 0);
            final int keyHash = restartComposer.getCompoundKeyHash();
            final CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            // The layout node receives the FillElement rather than the modifier parameter, so the
            // column's size does not depend on what the caller passes.
            final Modifier materialized = androidx.compose.ui.c.c(fillModifier, restartComposer);
            ComposeUiNode.Companion.getClass();
            final LayoutNodeFactory constructor = ComposeUiNode.Companion.Constructor;
            // Emit the column layout node
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            }
            else {
                restartComposer.useNode();
            }
            Updater.set(measurePolicy, restartComposer, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(localMap, restartComposer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            final CompositeKeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is rewritten only for a new node or when the remembered hash no longer
            // matches.
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.set(keyHash, restartComposer, keyHash, setKeyHash);
            }
            Updater.set(materialized, restartComposer, ComposeUiNode.Companion.SetModifier);
            final String title = StringResources.stringResource(R.string.global_search_no_results_title, restartComposer);
            final long colorSlot28 = ColorPalette.colorSlot28;
            final TextStyle titleMedium = Typography.TitleStyles.titleMedium.bold;
            // The title reuses the column's FillElement. The description below passes null and so
            // keeps the default modifier.
            TextKt.Text(title, fillModifier, colorSlot28, 0L, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, titleMedium, restartComposer, 48, 0, 65016);
            final String description = StringResources.stringResource(R.string.global_search_no_results_desc, restartComposer);
            final TextStyle largeHeading = Typography.HeadingStyles.largeHeading.base.regular.normal;
            TextKt.Text(description, null, colorSlot28, 0L, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, largeHeading, restartComposer, 0, 0, 65018);
            restartComposer.end(true);
            // After a full render, the restart block receives the empty Modifier companion instead
            // of the caller's modifier.
            nextModifier = Modifier.Companion.$$INSTANCE;
        }
        // The replay block is registered only when a restart scope exists.
        final RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new NoResultsWrapper(nextModifier, changed);
        }
    }
}
