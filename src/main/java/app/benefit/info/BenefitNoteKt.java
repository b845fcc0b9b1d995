/*
 * Renders a benefit note built from a context-aware annotated-string builder, in the labelLarge
 * style with a palette color, and draws nothing when the built text is blank. Both exits store a
 * restart block that re-runs the function with the same item, modifier and default mask.
 */
package app.benefit.info;

import android.content.Context;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import app.regex.TextChecks;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.TextStyles;

/**
 * Renders a rich-text benefit note; nothing is shown when the note text is blank.
 */
public final class BenefitNoteKt {
  public static final void renderBenefitNote(final BenefitItem.BuilderItem item, Modifier modifier, Composer composer, int $changed, int $default) {
    ComposerImpl $composer = composer.startRestartGroup(-151358719);
    int $dirty = (($composer.changed(item)) ? 4 : 2) | $changed;
    // Bit value 2 in $default means the caller omitted the modifier; its dirty bits are then set
    // to 48, so the modifier never counts as changed, and Modifier.Companion is used in its place.
    int modifierDefault = $default & 2;
    int $dirty1;
    if (modifierDefault != 0) {
      $dirty1 = $dirty | 48;
    } else {
      $dirty1 = $dirty | (($composer.changed(modifier)) ? 32 : 16);
    }
    if (((($dirty1 & 19) != 18) || !$composer.getSkipping())) {
      if (modifierDefault != 0) {
        modifier = Modifier.Companion;
      }
      AnnotatedString text = item.builder.build((Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
      // The early return still has to close the restart group opened above, so it ends the group
      // and stores its own restart block before leaving.
      if (TextChecks.isBlank(text)) {
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
          endRestartGroup.block = new BenefitRowLambda(item, modifier, $changed, $default);
          return;
        }
        return;
      }
      TextKt.Text(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, TextStyle.copy(((AppTypography) $composer.consume(TextStyles.typographyCache)).labelLarge, ColorPalette.colorSlot28, 0L, null, null, null, 0L, null, 0L, null, null, 16777214), $composer, $dirty1 & 112, 131068);
    } else {
      $composer.skipToGroupEnd();
    }
    RecomposeScopeImpl endRestartGroup2 = $composer.endRestartGroup();
    if (endRestartGroup2 != null) {
      endRestartGroup2.block = new BenefitRowFallbackLambda(item, modifier, $changed, $default);
    }
  }
}
