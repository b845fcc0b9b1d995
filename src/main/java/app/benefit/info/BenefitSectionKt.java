/*
 * Draws a benefit card as a full-width row. On the left is the title, with the tag strings given a
 * bold span style and indented by the item's priority. On the right is the subtitle, prefixed by
 * an inline info button when the item has popup text. The card remembers a boolean state and
 * passes it to the info part. While that state is true and popup text exists, the card also shows
 * a text dialog whose click callback holds the same state.
 */
package app.benefit.info;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.StringAnnotation;
import androidx.compose.ui.text.style.TextAlign;

import app.analytics.DividerKt;
import app.analytics.SnapshotStateKt;
import app.balances.TextDialog;
import app.collections.CollectionsKt;
import app.collections.EmptyMap;
import app.collections.MapCapacity;
import app.livedata.TextStyler;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.TextStyles;
import app.view.support.UiTextKt;

import font.FontWeight;

import geometry.Density;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import outline.ComposeOutlines;

import text.format.TextSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Renders a text benefit card: the title with highlighted tags, the subtitle with an optional
 * info button, and the info popup.
 */
public final class BenefitSectionKt {
  public static final void renderBenefitList(final BenefitItem.TextItem item, Modifier modifier, Composer composer, int $changed) {
    ComposerImpl $composer = composer.startRestartGroup(-1569934668);
    int $dirty = $changed;
    // Bits the caller already set for an argument are kept and only unsupplied arguments are
    // compared; renderBenefitCard supplies the item's bits, so in that case only the modifier is
    // compared here.
    if ((($changed & 6) == 0)) {
      $dirty |= ($composer.changedInstance(item)) ? 4 : 2;
    }
    if ((($changed & 48) == 0)) {
      $dirty |= ($composer.changed(modifier)) ? 32 : 16;
    }
    if (((($dirty & 19) == 18) && $composer.getSkipping())) {
      $composer.skipToGroupEnd();
    } else {
      String title = UiTextKt.resolveText(item.title, (Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
      $composer.startReplaceGroup(735017050);
      Iterable tags = (Iterable) item.tags;
      // Each tag is resolved to a plain string with the current Context, keeping the tags' order.
      ArrayList tagTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
      Iterator iterator = tags.iterator();
      while (iterator.hasNext()) {
        TextSource tag = (TextSource) iterator.next();
        tagTexts.add(UiTextKt.resolveText(tag, (Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext)));
      }
      $composer.end(false);
      SpanStyle substringStyle = new SpanStyle(0L, 0L, FontWeight.Bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
      // The resolved tag strings and a bold span style go to styleSubstringList, and its annotated
      // result is what gets drawn; $dirty & 112 forwards the modifier's bits to Text.
      TextKt.Text(TextStyler.styleSubstringList(title, tagTexts, substringStyle, 12), modifier, ColorPalette.colorSlot28, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ((AppTypography) $composer.consume(TextStyles.typographyCache)).labelLarge, $composer, $dirty & 112, 131064);
    }
    RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new ItemLambda(item, modifier, $changed);
    }
  }

  public static final void renderBenefitInfo(final BenefitItem.TextItem item, final MutableState<Boolean> visible, Modifier modifier, Composer composer, int $changed) {
    // When popup is null, there is no inline button, the inline content map is empty and the
    // subtitle has no prefix.
    TextSource popup = item.popup;
    ComposerImpl $composer = composer.startRestartGroup(1272514006);
    int $dirty = $changed;
    if ((($changed & 6) == 0)) {
      $dirty |= ($composer.changedInstance(item)) ? 4 : 2;
    }
    if ((($changed & 48) == 0)) {
      $dirty |= ($composer.changed(visible)) ? 32 : 16;
    }
    if ((($changed & 384) == 0)) {
      $dirty |= ($composer.changed(modifier)) ? 256 : 128;
    }
    // Item bits are 2/4, state bits 16/32 and modifier bits 128/256. Masking with 147 keeps bit 0
    // plus each argument's low bit, so the body is skipped only for 2|16|128 = 146, that is, when
    // all three are unchanged.
    if (((($dirty & 147) == 146) && $composer.getSkipping())) {
      $composer.skipToGroupEnd();
    } else {
      $composer.startReplaceGroup(1029840790);
      Map local;
      if (popup != null) {
        // The square placeholder side is Dimens.iconSize converted to sp through the current
        // density, because Placeholder sizes are text units.
        long iconSize = ((Density) $composer.consume(CompositionLocalsKt.LocalDensity)).toSp(Dimens.iconSize);
        // The map key must match the annotation string written into the subtitle; Text draws the
        // inline composable only where an annotation carries that key. The content lambda is
        // remembered under a fixed key and built from the visible state.
        local = MapCapacity.mapOf(new Pair<>("[inline:infoButton]", new InlineTextContent(new Placeholder(iconSize, iconSize), ComposableLambdaKt.rememberComposableLambda(-534527719, new ToggleInfoContent(visible), $composer))));
      } else {
        local = EmptyMap.INSTANCE;
      }
      $composer.end(false);
      $composer.startReplaceGroup(1029879014);
      AnnotatedString.Builder builder = new AnnotatedString.Builder();
      if (popup != null) {
        // Inline placeholder for the info button, followed by a space before the subtitle
        AnnotatedString.Builder.MutableRange range = new AnnotatedString.Builder.MutableRange<>(new StringAnnotation("[inline:infoButton]"), builder.text.length(), 0, 4);
        ArrayList styleStack = builder.styleStack;
        styleStack.add(range);
        builder.annotations.add(range);
        styleStack.size();
        builder.append("\ufffd");
        builder.pop();
        builder.append(" ");
      }
      builder.append(UiTextKt.resolveText(item.subtitle, (Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext)));
      AnnotatedString annotatedString = builder.toAnnotatedString();
      $composer.end(false);
      // ($dirty >> 3) & 112 moves the modifier's bits from its third slot (128/256) to Text's
      // modifier slot (16/32); for example, a changed modifier gives 256 >> 3 = 32.
      TextKt.Text(annotatedString, modifier, ColorPalette.colorSlot24, 0L, 0L, new TextAlign(6), 0L, 0, false, 0, 0, local, null, ((AppTypography) $composer.consume(TextStyles.typographyCache)).labelLarge, $composer, ($dirty >> 3) & 112, 97784);
    }
    RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new ContentLambda(item, visible, modifier, $changed);
    }
  }

  public static final void renderBenefitCard(final BenefitItem.TextItem item, final Modifier modifier, Composer composer, int $changed) {
    ComposerImpl $composer = composer.startRestartGroup(-1607343069);
    int $dirty = (($composer.changedInstance(item)) ? 4 : 2) | $changed | (($composer.changed(modifier)) ? 32 : 16);
    if (((($dirty & 19) == 18) && $composer.getSkipping())) {
      $composer.skipToGroupEnd();
    } else {
      $composer.startReplaceGroup(1621594906);
      // The visibility state is created once per card, starting false, and kept across
      // recompositions in the remembered slot; Composer.Companion.Empty marks a slot that holds
      // nothing yet.
      Object value = $composer.rememberedValue();
      Object empty = Composer.Companion.Empty;
      if (value == empty) {
        value = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        $composer.updateRememberedValue(value);
      }
      MutableState showInfo = (MutableState) value;
      $composer.end(false);
      Modifier rowModifier = modifier.then(SizeKt.FillWholeMaxWidth);
      RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, $composer, 54);
      int compositeKeyHash = $composer.getCompoundKeyHash();
      PersistentCompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier(rowModifier, $composer);
      ComposeUiNode.Companion.getClass();
      Function0 constructor = ComposeUiNode.Companion.Constructor;
      // Row layout node: created or reused, then measure policy, locals and modifier are applied
      $composer.startReusableNode();
      if ($composer.inserting) {
        $composer.createNode(constructor);
      } else {
        $composer.useNode();
      }
      Updater.set(measurePolicy, $composer, ComposeUiNode.Companion.SetMeasurePolicy);
      Updater.set(localMap, $composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
      if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
      }
      Updater.set(materializedModifier, $composer, ComposeUiNode.Companion.SetModifier);
      // The start padding grows linearly with priority: priority 0 gives no indent, and priority 2
      // gives two indentStep units.
      float indent = Dimens.indentStep * item.priority;
      Modifier.Companion companion = Modifier.Companion;
      // The padding sits inside the 0.5 weight, so the indent eats into the left half instead of
      // changing the equal split.
      Modifier listModifier = RowScopeInstance.weight(PaddingKt.padding(companion, indent, 0.0F, 0.0F, 0.0F, 14), 0.5F);
      int itemChanged = $dirty & 14;
      renderBenefitList(item, listModifier, $composer, itemChanged);
      DividerKt.divider(SizeKt.width(companion, Dimens.spacing), $composer);
      // itemChanged reuses the card's item comparison. OR-ing 48 fills both bits of the state's
      // slot, so renderBenefitInfo neither compares the state nor lets it block skipping. The
      // state is the same remembered instance every time.
      renderBenefitInfo(item, showInfo, RowScopeInstance.weight(companion, 0.5F), $composer, itemChanged | 48);
      $composer.end(true);
      // Reading the state here makes a change to it recompose the card, which shows or hides the
      // dialog; with a null popup nothing is shown even when it is true.
      if ((Boolean) showInfo.getValue()) {
        TextSource popup = item.popup;
        if (popup != null) {
          String text = UiTextKt.resolveText(popup, (Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
          $composer.startReplaceGroup(1621617836);
          Object hideValue = $composer.rememberedValue();
          if (hideValue == empty) {
            // The click callback is created once and remembered with the same state object, so the
            // dialog receives the same callback instance on every recomposition.
            hideValue = new HideOnClick(showInfo);
            $composer.updateRememberedValue(hideValue);
          }
          Function0 onClick = (Function0) hideValue;
          $composer.end(false);
          TextDialog.showTextDialog(text, onClick, $composer, 48);
        }
      }
    }
    RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new ItemContent(item, modifier, $changed);
    }
  }
}
