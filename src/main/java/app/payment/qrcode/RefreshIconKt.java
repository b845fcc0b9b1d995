/*
 * Emits the ic_refresh drawable inside its own restart group, passing an f3.n0_2 built from
 * ColorPalette.colorSlot30. It then registers RefreshIconLambda so the runtime can rerun this
 * function by itself.
 */
package app.payment.qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import fi.eventbrokers.sporttipassimobile.R;
import app.theme.ColorPalette;

public final class RefreshIconKt {
  public static final void RefreshIcon(int changed, Composer composer) {
    Composer restartedComposer = composer.startRestartGroup(-682282184);
    // With zero flags and a skipping composer, the drawable is not emitted again and the earlier
    // output stays.
    if ((changed == 0) && restartedComposer.getSkipping()) {
      restartedComposer.skipToGroupEnd();
    } else {
      long tint = ColorPalette.colorSlot30;
      f3.n0_2 currentKeyValueModifier = new f3.n0_2(5, tint);
      l1.d1_2.a(
          e4.c.a(R.drawable.ic_refresh, restartedComposer, 0),
          (String)null,
          null,
          null,
          null,
          0.0f,
          currentKeyValueModifier,
          restartedComposer,
          48,
          60
      );
    }
    // A null scope means there is nothing to restart, so no lambda is registered.
    ScopeUpdateScope endDefaults = restartedComposer.endRestartGroup();
    if ((endDefaults != null)) {
      final RefreshIconLambda updateScope = new RefreshIconLambda();
      endDefaults.updateScope(updateScope);
    }
  }
}
