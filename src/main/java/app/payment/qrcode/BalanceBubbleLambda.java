/*
 * Reruns SomethingWentWrongDialog with a stored modifier and SomethingWentWrongDialogLambdas
 * whenever the Compose runtime calls invoke as a restart scope. Only the supplied composer is
 * passed on; the Integer argument plays no part and the flags are rebuilt from 1 on each call.
 */
package app.payment.qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalanceBubbleLambda implements Function2<Composer, Integer, Unit> {
  public final Modifier modifier;
  public final SomethingWentWrongDialogLambdas balanceBubbleLambda;

  public BalanceBubbleLambda(Modifier modifier, SomethingWentWrongDialogLambdas balanceBubbleLambda, int changed) {
    this.modifier = modifier;
    this.balanceBubbleLambda = balanceBubbleLambda;
  }

  @Override
  public final Unit invoke(Composer composer, Integer integer) {
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    SomethingWentWrongDialogKt.SomethingWentWrongDialog(this.modifier, this.balanceBubbleLambda, composer, changed);
    return Unit.INSTANCE;
  }
}
