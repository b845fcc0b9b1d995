/*
 * Immutable set of every callback the show-code-to-pay screen uses: back, how-it-works, balance
 * bubble, refresh, action clicks, close, and screen enter and leave. It also holds two bundles
 * built from them, ShowCodeToPayQrContentLambdas for the QR part and HowDoesItWorkFooterLambdas
 * for the footer. The content composables pass this object along unchanged and read single
 * handlers from it; for example, onBackClicked serves both the top bar and the error dialog.
 * equals and hashCode cover only the eight callbacks, so a rebuilt instance holding the same
 * functions compares equal and lets Compose's changed checks skip.
 */
package app.payment.qrcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.payment.action.PaymentAction;

public final class ShowCodeToPayScreenLambdas {
  public final Function0<Unit> onBackClicked;
  public final Function0<Unit> onHowDoesItWorkClicked;
  public final Function0<Unit> onBalanceBubbleClicked;
  public final Function0<Unit> onRefresh;
  public final Function1<PaymentAction, Unit> onActionClicked;
  public final Function0<Unit> onClose;
  public final Function0<Unit> onEnterScreen;
  public final Function0<Unit> onLeaveScreen;
  public final ShowCodeToPayQrContentLambdas qrLambdas;
  public final HowDoesItWorkFooterLambdas howDoesItWorkHandler;

  /**
   * All eight callbacks must be non-null; the checks run before any field is assigned, so the
   * constructor throws before storing anything.
   */
  public ShowCodeToPayScreenLambdas(Function0<Unit> onBackClicked, Function0<Unit> onHowDoesItWorkClicked, Function0<Unit> onBalanceBubbleClicked, Function0<Unit> onRefresh, Function1<? super PaymentAction, Unit> onActionClicked, Function0<Unit> onClose, Function0<Unit> onEnterScreen, Function0<Unit> onLeaveScreen) {
    Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");
    Intrinsics.checkNotNullParameter(onHowDoesItWorkClicked, "onHowDoesItWorkClicked");
    Intrinsics.checkNotNullParameter(onBalanceBubbleClicked, "onBalanceBubbleClicked");
    Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
    Intrinsics.checkNotNullParameter(onActionClicked, "onActionClicked");
    Intrinsics.checkNotNullParameter(onClose, "onClose");
    Intrinsics.checkNotNullParameter(onEnterScreen, "onEnterScreen");
    Intrinsics.checkNotNullParameter(onLeaveScreen, "onLeaveScreen");
    this.onBackClicked = onBackClicked;
    this.onHowDoesItWorkClicked = onHowDoesItWorkClicked;
    this.onBalanceBubbleClicked = onBalanceBubbleClicked;
    this.onRefresh = onRefresh;
    // A handler declared for a supertype of PaymentAction accepts every PaymentAction, so it can
    // be stored under the narrower type.
    this.onActionClicked = (Function1<PaymentAction, Unit>) onActionClicked;
    this.onClose = onClose;
    this.onEnterScreen = onEnterScreen;
    this.onLeaveScreen = onLeaveScreen;
    // The derived bundles are built once here from the same function references, so they always
    // agree with the fields.
    this.qrLambdas = new ShowCodeToPayQrContentLambdas(onRefresh, onEnterScreen, onLeaveScreen);
    // Only onHowDoesItWorkClicked goes into the footer bundle; the other handlers are not passed
    // to it.
    this.howDoesItWorkHandler = new HowDoesItWorkFooterLambdas(onHowDoesItWorkClicked);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ShowCodeToPayScreenLambdas)) {
      return false;
    }
    ShowCodeToPayScreenLambdas that = (ShowCodeToPayScreenLambdas) other;
    // The derived qrLambdas is not compared, because equal refresh, enter and leave callbacks
    // already give it equal contents.
    if (!(Intrinsics.areEqual(this.onBackClicked, that.onBackClicked))) return false;
    if (!(Intrinsics.areEqual(this.onHowDoesItWorkClicked, that.onHowDoesItWorkClicked))) return false;
    if (!(Intrinsics.areEqual(this.onBalanceBubbleClicked, that.onBalanceBubbleClicked))) return false;
    if (!(Intrinsics.areEqual(this.onRefresh, that.onRefresh))) return false;
    if (!(Intrinsics.areEqual(this.onActionClicked, that.onActionClicked))) return false;
    if (!(Intrinsics.areEqual(this.onClose, that.onClose))) return false;
    if (!(Intrinsics.areEqual(this.onEnterScreen, that.onEnterScreen))) return false;
    if (!(Intrinsics.areEqual(this.onLeaveScreen, that.onLeaveScreen))) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The eight hash codes are combined with 31 in the order equals uses, so equal instances hash
    // alike; overflow wraps silently.
    int result = this.onBackClicked.hashCode();
    result = result * 31 + this.onHowDoesItWorkClicked.hashCode();
    result = result * 31 + this.onBalanceBubbleClicked.hashCode();
    result = result * 31 + this.onRefresh.hashCode();
    result = result * 31 + this.onActionClicked.hashCode();
    result = result * 31 + this.onClose.hashCode();
    result = result * 31 + this.onEnterScreen.hashCode();
    result = result * 31 + this.onLeaveScreen.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Prints the eight callbacks through their own toString and leaves out the two derived
    // bundles.
    StringBuilder out = new StringBuilder("ShowCodeToPayScreenLambdas(");
    out.append("onBackClicked=").append(this.onBackClicked).append(", ");
    out.append("onHowDoesItWorkClicked=").append(this.onHowDoesItWorkClicked).append(", ");
    out.append("onBalanceBubbleClicked=").append(this.onBalanceBubbleClicked).append(", ");
    out.append("onRefresh=").append(this.onRefresh).append(", ");
    out.append("onActionClicked=").append(this.onActionClicked).append(", ");
    out.append("onClose=").append(this.onClose).append(", ");
    out.append("onEnterScreen=").append(this.onEnterScreen).append(", ");
    out.append("onLeaveScreen=").append(this.onLeaveScreen).append(")");
    return out.toString();
  }
}
