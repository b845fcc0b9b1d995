/*
 * Each tag expects a different argument: tag 0 takes a PaymentState and returns its class, serving
 * as QrCodePaymentScreen's content key; tag 1 takes a String it only checks; any other tag takes a
 * semantics receiver passed with 0 to g4.g0_2.d. A wrong argument type fails at the cast.
 */
package app.payment.qrcode;

import app.qrpayment.PaymentState;

// One lambda class shared by several call sites; the tag picks the behaviour.
public final class ScreenStateLambda implements oh0.l_2 {
  public final int tag;

  public ScreenStateLambda(final int tag) {
    this.tag = tag;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (this.tag) {
      case 0: {
        PaymentState state = (PaymentState) p1;
        ph0.k_2.h(state, "it");
        return state.getClass();
      }
      case 1:
        ph0.k_2.h((String) p1, "it");
        return ah0.i0_2.a;
      default: {
        g4.j0_2 semanticsReceiver = (g4.j0_2) p1;
        ph0.k_2.h(semanticsReceiver, "$this$semantics");
        g4.g0_2.d(semanticsReceiver, 0);
        return ah0.i0_2.a;
      }
    }
  }
}
