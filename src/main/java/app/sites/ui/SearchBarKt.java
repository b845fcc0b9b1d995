/*
 * Lays out a search bar row: a back button followed by a weighted content column. The column's
 * body is a SearchFieldContent holding the text, the expanded state, the callbacks and the current
 * keyboard controller. SearchBar rejects null for the text and for each callback, then folds
 * per-argument change flags into one dirty mask. It skips only when all seven arguments are
 * unchanged. Otherwise it emits the row node and its children, and stores a SearchBarWrapper built
 * from the same arguments for recomposition.
 */
package app.sites.ui;

import androidx.compose.ui.Modifier;

import alignment.Alignment;
import alignment.BiasAlignment;

import app.theme.Dimensions;
import app.ui.compose.BackButton;

import composition.CompositeKeyHashes;

import functions.Function0;
import functions.Function1;

import jvm.Intrinsics;

import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowModifiers;

import node.ComposeUiNode;
import node.CompositeKeyHashSetter;
import node.LayoutNodeFactory;

import platform.KeyboardController;
import platform.PlatformLocals;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.Updater;

final public class SearchBarKt {
    public static final void SearchBar(final Modifier modifier, final String text, final boolean expanded, final Function1 onTextChange,
            final Function1 onSearch, final Function0 onClear, final Function0 onBackClicked, final Composer composer, final int changed) {
        // A null text or null callback throws here, before any composition work; the modifier is
        // not checked.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        Intrinsics.checkNotNullParameter(onSearch, "onSearch");
        Intrinsics.checkNotNullParameter(onClear, "onClear");
        Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");
        final ComposerImpl restartComposer = composer.startRestartGroup(-1662899731);
        // One changed/unchanged flag per parameter
        final int dirty = changed | (restartComposer.changed(modifier) ? 4 : 2) | (restartComposer.changed(text) ? 32 : 16)
                | (restartComposer.changed(expanded) ? 256 : 128)
                | (restartComposer.changedInstance(onTextChange) ? 2048 : 1024)
                | (restartComposer.changedInstance(onSearch) ? 16384 : 8192)
                | (restartComposer.changedInstance(onClear) ? 131072 : 65536)
                | (restartComposer.changedInstance(onBackClicked) ? 1048576 : 524288);
        // The mask 0x92493 keeps each argument's "unchanged" flag (2, 16, 128, 1024, 8192, 65536,
        // 524288) plus the caller's bit 1, and 599186 is the sum of those flags without bit 1.
        // Example: if the text changes, 32 replaces 16, the masked value loses 16, and the row is
        // rebuilt.
        if ((0x92493 & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The keyboard controller is read from the composition local once here, then shared
            // with the text field and the clear action.
            final KeyboardController keyboardController = (KeyboardController) restartComposer.consume(PlatformLocals.LocalKeyboardController);
            final BiasAlignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
            final RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, restartComposer, 48);
            final int keyHash = restartComposer.getCompoundKeyHash();
            final CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            final Modifier materialized = androidx.compose.ui.c.c(modifier, restartComposer);
            ComposeUiNode.Companion.getClass();
            final LayoutNodeFactory constructor = ComposeUiNode.Companion.Constructor;
            // Emit the row layout node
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
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.set(keyHash, restartComposer, keyHash, setKeyHash);
            }
            Updater.set(materialized, restartComposer, ComposeUiNode.Companion.SetModifier);
            // Shifting right by 9 and masking with 0x1c00 moves onBackClicked's flags from bits
            // 19–20 into the fourth argument slot. Example: a changed callback sets 1048576, which
            // becomes 2048 and survives the mask.
            BackButton.BackButtonContent(null, 0, Dimensions.iconSize, onBackClicked, restartComposer, dirty >> 9 & 0x1c00, 3);
            // The content column takes weight 1 in the row. Its body is passed through
            // rememberComposableLambda with a SearchFieldContent built from this pass's values.
            ContentColumn.Render(androidx.compose.foundation.layout.e_2.g(RowModifiers.weight(Modifier.Companion.$$INSTANCE, 1.0F), Dimensions.spacingLarge, 0.0F,
                    0.0F, 0.0F, 14), ComposableLambdas.rememberComposableLambda(528454654, new SearchFieldContent(text, expanded, onTextChange, onSearch, keyboardController, onClear), restartComposer),
                    restartComposer, 48);
            restartComposer.end(true);
        }
        final RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The replay block keeps the caller's original changed value, not the computed dirty
            // mask.
            scope.block = new SearchBarWrapper(modifier, text, expanded, onTextChange, onSearch, onClear, onBackClicked, changed);
        }
    }
}
