/*
 * Restart block for ShowCodeToPayContent. It keeps the state and screen lambdas captured when the
 * scope was registered and replays them on the composer it is given. The constructor's changed
 * value is not stored; every invoke takes its flags from updateChangedFlags(1).
 */
package app.payment.qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.qrpayment.PaymentState.ShowCodeToPayState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowCodeToPayContentLambda implements Function2<Composer, Integer, Unit> {
  public final ShowCodeToPayState state;
  public final ShowCodeToPayScreenLambdas screenLambdas;

  public ShowCodeToPayContentLambda(ShowCodeToPayState state, ShowCodeToPayScreenLambdas screenLambdas, int changed) {
    this.state = state;
    this.screenLambdas = screenLambdas;
  }

  @Override
  public final Unit invoke(Composer composer, Integer integer) {
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    ShowCodeToPayContentKt.ShowCodeToPayContent(this.state, this.screenLambdas, composer, changed);
    return Unit.INSTANCE;
  }
}
