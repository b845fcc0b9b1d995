/*
 * Composable content that calls j2.o0_2.b with the dialog's dismissLambda, a modifier derived from
 * Spacing.paddingLarge and ComposableSingletons.buttonContent.
 */
package app.payment.qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.theme.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrLogoLambda implements Function2<Composer, Integer, Unit> {
  public final SomethingWentWrongDialogLambdas balanceBubbleLambda;

  public QrLogoLambda(SomethingWentWrongDialogLambdas balanceBubbleLambda) {
    this.balanceBubbleLambda = balanceBubbleLambda;
  }

  @Override
  public final Unit invoke(Composer composer, Integer integer) {
    // Nothing is re-emitted only when the low two flag bits equal 2 and the composer allows
    // skipping; for example flags 6 give 6&3=2 and may skip, while flags 3 give 3 and always
    // compose.
    if ((((integer & 3) == 2) && composer.getSkipping())) {
      composer.skipToGroupEnd();
    } else {
      Modifier padded = androidx.compose.foundation.layout.e_2.c(Modifier.Companion, Spacing.paddingLarge);
      j2.o0_2.b(this.balanceBubbleLambda.dismissLambda, padded, null, ComposableSingletons.buttonContent, composer, 508);
    }
    return Unit.INSTANCE;
  }
}
