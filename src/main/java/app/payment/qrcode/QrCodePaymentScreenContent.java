/*
 * Acts as the restart object stored by QrCodePaymentScreen: y calls QrCodePaymentScreen again with
 * the kept state and lambdas, the composer it receives and flags from ch0.c.c(1). The
 * constructor's changed argument is not kept.
 */
package app.payment.qrcode;

import app.qrpayment.PaymentState;

public final class QrCodePaymentScreenContent implements oh0.p_2 {
  public final PaymentState qRCodePaymentUiState;
  public final QrCodePaymentScreenLambdas screenLambdas;

  public QrCodePaymentScreenContent(final PaymentState qRCodePaymentUiState, final QrCodePaymentScreenLambdas screenLambdas, final int changed) {
    this.qRCodePaymentUiState = qRCodePaymentUiState;
    this.screenLambdas = screenLambdas;
  }

  @Override
  public final Object y(Object composer, Object changed) {
    l2.k_2 restartComposer = (l2.k_2) composer;
    ((Integer) changed).getClass();
    int updatedChanged = ch0.c.c(1);
    QrCodePaymentScreenKt.QrCodePaymentScreen(this.qRCodePaymentUiState, this.screenLambdas, restartComposer, updatedChanged);
    return ah0.i0_2.a;
  }
}
