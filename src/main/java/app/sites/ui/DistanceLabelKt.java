/*
 * Draws one row with a grey distance icon followed by a text label for a distance given in meters.
 * DistanceLabel opens a restart group and skips its body when the modifier and the distance are
 * both unchanged and the composer allows skipping. Otherwise it emits a row layout node and sets
 * its measure policy, composition locals, key hash and modifier. It then composes the image and
 * the text as the row's children. On exit it stores a DistanceLabelWrapper holding the same
 * distance and modifier, so recomposition can replay the call.
 */
package app.sites.ui;

import androidx.compose.ui.Modifier;

import fi.eventbrokers.sporttipassimobile.R;

import alignment.Alignment;
import alignment.BiasAlignment;

import app.theme.ColorPalette;
import app.theme.Dimensions;
import app.theme.Typography;
import app.view.support.BalanceTextBinder;

import composition.CompositeKeyHashes;

import image.ImageKt;

import jvm.Intrinsics;

import layout.Arrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;

import material.TextKt;

import node.ComposeUiNode;
import node.CompositeKeyHashSetter;
import node.LayoutNodeFactory;

import resources.PainterResources;
import resources.StringResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.Updater;

import text.TextStyle;

final public class DistanceLabelKt {
    public static final void DistanceLabel(final int distanceMeters, final int changed, final Modifier modifier, final Composer composer) {
        final ComposerImpl restartComposer = composer.startRestartGroup(-192306709);
        // Each argument adds one flag: 2 (unchanged) or 4 (changed) for the modifier, and 16 or 32
        // for the distance. The mask 0x13 keeps those two low flags plus the caller's bit 1.
        // Example: changed 0 with the same modifier and distance gives 2|16 = 18, so the body is
        // skipped. A new distance gives 2|32, which masks to 2, so the row is redrawn.
        if ((((restartComposer.changed(modifier) ? 4 : 2) | changed | (restartComposer.changed(distanceMeters) ? 32 : 16)) & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            final BiasAlignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
            // Children start at the leading edge and share a vertical center, so the icon and the
            // label line up in one row.
            final RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, restartComposer, 48);
            final int keyHash = restartComposer.getCompoundKeyHash();
            final CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            final Modifier materialized = androidx.compose.ui.c.c(modifier, restartComposer);
            ComposeUiNode.Companion.getClass();
            final LayoutNodeFactory constructor = ComposeUiNode.Companion.Constructor;
            // Emit the row layout node
            restartComposer.startReusableNode();
            // On first composition a new node is built from the constructor; on later passes the
            // node already in this slot is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            }
            else {
                restartComposer.useNode();
            }
            Updater.set(measurePolicy, restartComposer, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(localMap, restartComposer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            final CompositeKeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids a redundant update on every pass.
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.set(keyHash, restartComposer, keyHash, setKeyHash);
            }
            Updater.set(materialized, restartComposer, ComposeUiNode.Companion.SetModifier);
            ImageKt.Image(PainterResources.painterResource(R.drawable.ic_distance_grey, restartComposer, 0), null, null, null, null, 0.0F, null, restartComposer, 48, 124);
            final String kilometers = StringResources.stringResource(R.string.map_distance_km, restartComposer);
            // Both unit strings are resolved during composition and passed, with the raw meter
            // count, to formatDistance, which builds the shown text.
            final String label = BalanceTextBinder.formatDistance(distanceMeters, StringResources.stringResource(R.string.map_distance_m, restartComposer), kilometers);
            final TextStyle labelLarge = Typography.LabelStyles.labelLarge.main.text;
            final long colorSlot28 = ColorPalette.colorSlot28;
            final float horizontalPadding = Dimensions.horizontalPadding;
            TextKt.Text(label, androidx.compose.foundation.layout.e_2.g(Modifier.Companion.$$INSTANCE, horizontalPadding, 0.0F, 0.0F, 0.0F, 14),
                    colorSlot28, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, restartComposer, 0, 0, 65528);
            // Closes the node opened by startReusableNode, so the icon and the label above become
            // its children.
            restartComposer.end(true);
        }
        // When a restart scope comes back, its block is set so recomposition can replay this call
        // with the same distance and modifier.
        final RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new DistanceLabelWrapper(distanceMeters, changed, modifier);
        }
    }
}
