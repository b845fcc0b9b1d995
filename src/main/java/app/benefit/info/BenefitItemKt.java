/*
 * Draws one detail row of a benefit: a full-width horizontal row with a resolved title on the left
 * and the item's resolved info text on the right, separated by a fixed-width divider. Each render
 * function compares its arguments with the previous composition and packs the results into a
 * $dirty bit mask. It skips its body when nothing changed and the composer allows skipping. On
 * exit it stores a restart block holding its arguments, so the runtime can re-run just that
 * function.
 */
package app.benefit.info;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.style.TextAlign;

import app.analytics.DividerKt;
import app.benefit.linking.ComposeLambda;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.TextStyles;
import app.view.support.UiTextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import outline.ComposeOutlines;

import text.format.TextSource;

/**
 * Renders title, body text and detail rows used by the benefit UI.
 */
public final class BenefitItemKt {
  public static final void renderBenefitTitle(final TextSource item, Modifier modifier, Composer composer, int $changed) {
    ComposerImpl $composer = composer.startRestartGroup(-2072929508);
    int $dirty = $changed | (($composer.changedInstance(item)) ? 4 : 2) | (($composer.changed(modifier)) ? 32 : 16);
    // A changed item adds 4, otherwise 2; a changed modifier adds 32, otherwise 16. Masking with
    // 19 keeps bit 0 and the low bit of each argument. With $changed = 0 and nothing changed, 2|16
    // = 18 matches and the body is skipped. A changed item gives 4|16 = 20, and 20 & 19 = 16, so
    // the title is redrawn.
    if (((($dirty & 19) == 18) && $composer.getSkipping())) {
      $composer.skipToGroupEnd();
    } else {
      String title = UiTextKt.resolveText(item, (Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
      // $dirty & 112 forwards only the modifier's bits (16 or 32), which sit in the same slot as
      // Text's own modifier parameter, so Text can reuse this comparison.
      TextKt.Text(title, modifier, ColorPalette.colorSlot28, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) $composer.consume(TextStyles.typographyCache)).labelLarge, $composer, $dirty & 112, 0, 65528);
    }
    RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
    // endRestartGroup can return null, in which case no restart block is stored.
    if (endRestartGroup != null) {
      endRestartGroup.block = new BenefitTitleLambda(item, modifier, $changed);
    }
  }

  public static final void renderBenefitRow(final BenefitItem.DetailItem item, Modifier modifier, Composer composer, int $changed) {
    ComposerImpl $composer = composer.startRestartGroup(-38466938);
    int $dirty = (($composer.changedInstance(item)) ? 4 : 2) | $changed | (($composer.changed(modifier)) ? 32 : 16);
    if (((($dirty & 19) != 18) || !$composer.getSkipping())) {
      // The row fills the maximum width on top of the caller's modifier, places its children from
      // the start and centers them vertically.
      Modifier rowModifier = modifier.then(SizeKt.FillWholeMaxWidth);
      RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, $composer, 54);
      int compositeKeyHash = $composer.getCompoundKeyHash();
      PersistentCompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier(rowModifier, $composer);
      ComposeUiNode.Companion.getClass();
      Function0 constructor = ComposeUiNode.Companion.Constructor;
      // Row layout node: created or reused, then measure policy, locals and modifier are applied
      $composer.startReusableNode();
      // On first composition a new layout node is created; on later passes the existing node is
      // reused and only the setters below update it.
      if ($composer.inserting) {
        $composer.createNode(constructor);
      } else {
        $composer.useNode();
      }
      Updater.set(measurePolicy, $composer, ComposeUiNode.Companion.SetMeasurePolicy);
      Updater.set(localMap, $composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
      // The compound key hash is written only when inserting or when it differs from the
      // remembered value.
      if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
      }
      Updater.set(materializedModifier, $composer, ComposeUiNode.Companion.SetModifier);
      TextSource.StringId title = item.title;
      Modifier.Companion companion = Modifier.Companion;
      // Title and text each take weight 0.5, so they split the width left after the divider
      // equally; the title gets flags 0 and compares its arguments itself.
      renderBenefitTitle(title, RowScopeInstance.weight(companion, 0.5F), $composer, 0);
      DividerKt.divider(SizeKt.width(companion, Dimens.spacing), $composer);
      // $dirty & 14 hands over the item's comparison result (2 unchanged, 4 changed), so
      // renderBenefitText does not compare the item again and only compares the modifier.
      renderBenefitText(item, RowScopeInstance.weight(companion, 0.5F), $composer, $dirty & 14);
      // Closes the node group opened by startReusableNode; it has to come before endRestartGroup
      // so the groups nest correctly.
      $composer.end(true);
    } else {
      $composer.skipToGroupEnd();
    }
    RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new ComposeLambda($changed, 1, item, modifier);
    }
  }

  public static final void renderBenefitText(final BenefitItem.DetailItem item, Modifier modifier, Composer composer, int $changed) {
    ComposerImpl $composer = composer.startRestartGroup(-1997920491);
    int $dirty = $changed;
    // Bits the caller already supplied for an argument are used as is and skip the comparison;
    // renderBenefitRow supplies the item's bits this way.
    if ((($changed & 6) == 0)) {
      $dirty |= ($composer.changedInstance(item)) ? 4 : 2;
    }
    if ((($changed & 48) == 0)) {
      $dirty |= ($composer.changed(modifier)) ? 32 : 16;
    }
    if (((($dirty & 19) == 18) && $composer.getSkipping())) {
      $composer.skipToGroupEnd();
    } else {
      String text = UiTextKt.resolveText(item.info, (Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
      TextKt.Text(text, modifier, ColorPalette.colorSlot24, 0L, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, null, ((AppTypography) $composer.consume(TextStyles.typographyCache)).labelLarge, $composer, $dirty & 112, 0, 65016);
    }
    RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new BenefitTextLambda(item, modifier, $changed);
    }
  }
}
