/*
 * A single restart block shared by two composables. Kind 0 reruns HowDoesItWorkFooter with first
 * as a Modifier and second as HowDoesItWorkFooterLambdas. Any other kind reruns ErrorMessageView
 * with first as an ErrorMessage and second as its callback.
 */
package app.payment.qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.payments.model.ErrorMessage;
import app.ui.status.ErrorMessageViewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowCodeToPayDispatchLambda implements Function2<Composer, Integer, Unit> {
  public final int kind;
  public final Object first;
  public final Object second;

  public ShowCodeToPayDispatchLambda(int changed, int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Unit invoke(Composer composer, Integer integer) {
    // kind selects which composable is restarted with the stored arguments
    switch (kind) {
      case 0:
        // The casts rely on whoever built this instance pairing kind with matching argument types;
        // a mismatch fails with ClassCastException only when the scope is invoked.
        HowDoesItWorkFooterKt.HowDoesItWorkFooter((Modifier) first, (HowDoesItWorkFooterLambdas) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      default:
        ErrorMessageViewKt.ErrorMessageView((ErrorMessage) first, (Function0<Unit>) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }
}
