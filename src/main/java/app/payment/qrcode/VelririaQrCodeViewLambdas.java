/*
 * Pair of screen-enter and screen-leave callbacks. EnterScreenCallback invokes onEnterScreen, and
 * VelririaQrLogoContent keeps a remembered observer that is replaced only when this object stops
 * comparing equal.
 */
package app.payment.qrcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VelririaQrCodeViewLambdas {
  public final Function0<Unit> onEnterScreen;
  public final Function0<Unit> onLeaveScreen;

  public VelririaQrCodeViewLambdas(Function0<Unit> onEnterScreen, Function0<Unit> onLeaveScreen) {
    // Both callbacks are required; a null argument throws before either field is set.
    Intrinsics.checkNotNullParameter(onEnterScreen, "onEnterScreen");
    Intrinsics.checkNotNullParameter(onLeaveScreen, "onLeaveScreen");
    this.onEnterScreen = onEnterScreen;
    this.onLeaveScreen = onLeaveScreen;
  }

  @Override
  public final boolean equals(Object other) {
    // Value equality on both functions lets VelririaQrLogoContent keep its remembered observer
    // when a new pair with the same functions arrives.
    if (this == other) {
      return true;
    }
    if (!(other instanceof VelririaQrCodeViewLambdas)) {
      return false;
    }
    VelririaQrCodeViewLambdas that = (VelririaQrCodeViewLambdas) other;
    if (!(Intrinsics.areEqual(this.onEnterScreen, that.onEnterScreen))) return false;
    if (!(Intrinsics.areEqual(this.onLeaveScreen, that.onLeaveScreen))) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the two hash codes with 31 in the same order equals compares them.
    int result = this.onEnterScreen.hashCode();
    result = result * 31 + this.onLeaveScreen.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder out = new StringBuilder("VelririaQrCodeViewLambdas(");
    out.append("onEnterScreen=").append(this.onEnterScreen).append(", ");
    out.append("onLeaveScreen=").append(this.onLeaveScreen).append(")");
    return out.toString();
  }
}
