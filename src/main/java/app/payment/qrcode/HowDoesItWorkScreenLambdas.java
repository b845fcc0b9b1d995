package app.payment.qrcode;

/**
 * Callbacks for the how-it-works page. onBack drives the back button, and onClose dismisses the
 * error dialog.
 */
public final class HowDoesItWorkScreenLambdas {
  public final oh0.a_2<ah0.i0_2> onBack;
  public final oh0.a_2<ah0.i0_2> onClose;

  public HowDoesItWorkScreenLambdas(
      oh0.a_2<ah0.i0_2> onBack,
      oh0.a_2<ah0.i0_2> onClose) {
    ph0.k_2.h(onBack, "onBack");
    ph0.k_2.h(onClose, "onClose");
    this.onBack = onBack;
    this.onClose = onClose;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HowDoesItWorkScreenLambdas)) {
      return false;
    }
    HowDoesItWorkScreenLambdas that = (HowDoesItWorkScreenLambdas) other;
    if (!ph0.k_2.c(this.onBack, that.onBack)) {
      return false;
    }
    if (!ph0.k_2.c(this.onClose, that.onClose)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // hash = onBack.hashCode() * 31 + onClose.hashCode(). For example, 2 and 5 give 67. Swapping
    // the fields changes the result.
    int result = this.onBack.hashCode() * 31;
    return this.onClose.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "HowDoesItWorkScreenLambdas(onBack=" + this.onBack + ", onClose=" + this.onClose + ")";
  }
}
