/*
 * Restart block registered by RefreshIcon: each invoke calls RefreshIcon again on the given
 * composer with flags from updateChangedFlags(1), and it holds no state of its own.
 */
package app.payment.qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshIconLambda implements Function2<Composer, Integer, Unit> {
  public RefreshIconLambda() {
  }

  @Override
  public final Unit invoke(Composer composer, Integer integer) {
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    RefreshIconKt.RefreshIcon(changed, composer);
    return Unit.INSTANCE;
  }
}
