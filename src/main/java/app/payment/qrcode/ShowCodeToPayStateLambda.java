/*
 * Restart block for ShowCodeToPayStateContent that holds the state, the screen lambdas and the
 * caller's change flags.
 */
package app.payment.qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.qrpayment.PaymentState.ShowCodeToPayState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowCodeToPayStateLambda implements Function2<Composer, Integer, Unit> {
  public final ShowCodeToPayState state;
  public final ShowCodeToPayScreenLambdas screenLambdas;
  public final int changed;

  public ShowCodeToPayStateLambda(ShowCodeToPayState state, ShowCodeToPayScreenLambdas screenLambdas, int changed) {
    this.state = state;
    this.screenLambdas = screenLambdas;
    this.changed = changed;
  }

  @Override
  public final Unit invoke(Composer composer, Integer integer) {
    // Unlike the other restart blocks in this package, this one starts from the saved flags with
    // the low bit OR-ed in, so bits the caller had already settled carry into the rerun.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    ShowCodeToPayStateKt.ShowCodeToPayStateContent(this.state, this.screenLambdas, composer, changed);
    return Unit.INSTANCE;
  }
}
