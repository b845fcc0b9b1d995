/*
 * Wraps the footer's single click callback with value equality: two holders are equal, and hash
 * alike, exactly when their callbacks are equal, and toString names the callback.
 */
package app.payment.qrcode;

public final class HowDoesItWorkFooterLambdas {
  public final kotlin.jvm.functions.Function0<kotlin.Unit> onHowDoesItWorkClicked;

  public HowDoesItWorkFooterLambdas(kotlin.jvm.functions.Function0<kotlin.Unit> onHowDoesItWorkClicked) {
    // A null callback is rejected here, so hashCode can call the callback's hashCode without its
    // own null check.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onHowDoesItWorkClicked, "onHowDoesItWorkClicked");
    this.onHowDoesItWorkClicked = onHowDoesItWorkClicked;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HowDoesItWorkFooterLambdas)) {
      return false;
    }
    HowDoesItWorkFooterLambdas that = (HowDoesItWorkFooterLambdas) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onHowDoesItWorkClicked, that.onHowDoesItWorkClicked)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.onHowDoesItWorkClicked.hashCode();
  }

  @Override
  public final String toString() {
    return "HowDoesItWorkFooterLambdas(onHowDoesItWorkClicked=" + this.onHowDoesItWorkClicked + ")";
  }
}
