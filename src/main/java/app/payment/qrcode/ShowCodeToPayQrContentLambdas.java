/*
 * Immutable bundle of the refresh, enter-screen and leave-screen callbacks for the QR content. It
 * also carries a VelririaQrCodeViewLambdas built from the enter and leave pair. equals and
 * hashCode cover only the three callbacks, so a Compose changed check treats a new bundle holding
 * the same functions as unchanged.
 */
package app.payment.qrcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCodeToPayQrContentLambdas {
  public final Function0<Unit> onRefresh;
  public final Function0<Unit> onEnterScreen;
  public final Function0<Unit> onLeaveScreen;
  /**
   * Built from onEnterScreen and onLeaveScreen, so it is left out of equals, hashCode and
   * toString. Two equal bundles also hold equal derived values, because VelririaQrCodeViewLambdas
   * compares those same two functions.
   */
  public final VelririaQrCodeViewLambdas enterLeaveLambdas;

  public ShowCodeToPayQrContentLambdas(Function0<Unit> onRefresh, Function0<Unit> onEnterScreen, Function0<Unit> onLeaveScreen) {
    // A null callback throws here with the parameter's name, which is what lets hashCode call
    // hashCode on every field without null checks.
    Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
    Intrinsics.checkNotNullParameter(onEnterScreen, "onEnterScreen");
    Intrinsics.checkNotNullParameter(onLeaveScreen, "onLeaveScreen");
    this.onRefresh = onRefresh;
    this.onEnterScreen = onEnterScreen;
    this.onLeaveScreen = onLeaveScreen;
    this.enterLeaveLambdas = new VelririaQrCodeViewLambdas(onEnterScreen, onLeaveScreen);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ShowCodeToPayQrContentLambdas)) {
      return false;
    }
    ShowCodeToPayQrContentLambdas that = (ShowCodeToPayQrContentLambdas) other;
    // Fields are compared in declaration order, and the first mismatch returns false.
    if (!(Intrinsics.areEqual(this.onRefresh, that.onRefresh))) return false;
    if (!(Intrinsics.areEqual(this.onEnterScreen, that.onEnterScreen))) return false;
    if (!(Intrinsics.areEqual(this.onLeaveScreen, that.onLeaveScreen))) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The three hash codes are folded with the multiplier 31 in the same order as equals, so equal
    // bundles always hash alike; int overflow simply wraps.
    int result = this.onRefresh.hashCode();
    result = result * 31 + this.onEnterScreen.hashCode();
    result = result * 31 + this.onLeaveScreen.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder out = new StringBuilder("ShowCodeToPayQrContentLambdas(");
    out.append("onRefresh=").append(this.onRefresh).append(", ");
    out.append("onEnterScreen=").append(this.onEnterScreen).append(", ");
    out.append("onLeaveScreen=").append(this.onLeaveScreen).append(")");
    return out.toString();
  }
}
