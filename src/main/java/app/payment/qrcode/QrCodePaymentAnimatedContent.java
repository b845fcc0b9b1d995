/*
 * Builds the body for one PaymentState inside the animated container. It first passes a remembered
 * TaggedCallback(1, lambdas) to g.c.a, then hands a HowDoesItWorkState to HowDoesItWorkContent
 * with the nested screen lambdas, or a ShowCodeToPayState to ShowCodeToPayContent with the event
 * lambdas. Each branch sits in its own M/G pair with a distinct key.
 */
package app.payment.qrcode;

import app.common.TaggedCallback;
import app.qrpayment.PaymentState;

public final class QrCodePaymentAnimatedContent implements oh0.r_2 {
  public final QrCodePaymentScreenLambdas screenLambdas;

  public QrCodePaymentAnimatedContent(final QrCodePaymentScreenLambdas screenLambdas) {
    this.screenLambdas = screenLambdas;
  }

  @Override
  public final Object i(Object p1, Object p2, Object composerArg, Object changedArg) {
    i1.p_2 animatedScope = (i1.p_2) p1;
    PaymentState paymentState = (PaymentState) p2;
    l2.k_2 composer = (l2.k_2) composerArg;
    ((Number) changedArg).intValue();
    ph0.k_2.h(animatedScope, "$this$AnimatedContent");
    ph0.k_2.h(paymentState, "state");
    composer.M(-445241769);
    QrCodePaymentScreenLambdas lambdas = this.screenLambdas;
    boolean lambdasChanged = composer.L(lambdas);
    Object rememberedValue = composer.x();
    // The callback is rebuilt when L reports the lambdas changed or the slot holds l2.k_2.a_2.a;
    // otherwise the stored one is reused.
    if (lambdasChanged || rememberedValue == l2.k_2.a_2.a) {
      rememberedValue = new TaggedCallback(1, lambdas);
      composer.r(rememberedValue);
    }
    oh0.a_2 onBackPressed = (oh0.a_2) rememberedValue;
    composer.G();
    g.c.a(false, onBackPressed, composer, 0, 1);
    if (paymentState instanceof PaymentState.HowDoesItWorkState) {
      composer.M(-917433361);
      HowDoesItWorkContentKt.HowDoesItWorkContent((PaymentState.HowDoesItWorkState) paymentState, lambdas.screenLambdas, composer, 0);
      composer.G();
    } else {
      // Any other PaymentState type closes its M/G pair and then throws ah0.o_2, so a new state
      // type needs its own branch here.
      if (!(paymentState instanceof PaymentState.ShowCodeToPayState)) {
        composer.M(-445238739);
        composer.G();
        throw new ah0.o_2();
      }
      composer.M(-917180401);
      ShowCodeToPayContentKt.ShowCodeToPayContent((PaymentState.ShowCodeToPayState) paymentState, lambdas.eventLambdas, composer, 0);
      composer.G();
    }
    return ah0.i0_2.a;
  }
}
