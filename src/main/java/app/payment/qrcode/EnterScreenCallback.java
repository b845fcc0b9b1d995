/*
 * A LifecycleCallback that forwards every onEvent to the onEnterScreen function of the
 * VelririaQrCodeViewLambdas it was built with; the owner argument is not kept.
 */
package app.payment.qrcode;

import app.lifecycle.compose.LifecycleCallback;
import app.lifecycle.compose.LifecycleOwnerWrapper;

public final class EnterScreenCallback implements LifecycleCallback {
  public final VelririaQrCodeViewLambdas lambdas;

  public EnterScreenCallback(LifecycleOwnerWrapper owner, VelririaQrCodeViewLambdas lambdas) {
    this.lambdas = lambdas;
  }

  @Override
  public final void onEvent() {
    this.lambdas.onEnterScreen.invoke();
  }
}
