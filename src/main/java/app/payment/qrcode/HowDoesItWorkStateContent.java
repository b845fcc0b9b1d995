/*
 * Acts as the restart object stored by HowDoesItWorkContent: it keeps the state and lambdas and,
 * when y runs, calls HowDoesItWorkContent again with them and the composer it is given.
 */
package app.payment.qrcode;

import app.qrpayment.PaymentState;

public final class HowDoesItWorkStateContent implements oh0.p_2 {
  public final PaymentState.HowDoesItWorkState howDoesItWorkState;
  public final HowDoesItWorkScreenLambdas howDoesItWorkScreenLambdas;

  public HowDoesItWorkStateContent(final PaymentState.HowDoesItWorkState howDoesItWorkState, final HowDoesItWorkScreenLambdas howDoesItWorkScreenLambdas, final int changed) {
    this.howDoesItWorkState = howDoesItWorkState;
    this.howDoesItWorkScreenLambdas = howDoesItWorkScreenLambdas;
  }

  @Override
  public final Object y(Object composer, Object changed) {
    l2.k_2 restartComposer = (l2.k_2) composer;
    ((Integer) changed).getClass();
    // The flags passed on are ch0.c.c(1), whatever changed value y received; the constructor's
    // changed argument is not kept.
    int updatedChanged = ch0.c.c(1);
    HowDoesItWorkContentKt.HowDoesItWorkContent(this.howDoesItWorkState, this.howDoesItWorkScreenLambdas, restartComposer, updatedChanged);
    return ah0.i0_2.a;
  }
}
