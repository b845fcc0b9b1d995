/*
 * Holds the two callbacks of the explanation screen: onBack is invoked by the back button's
 * TaggedAction with tag 0, and onClose becomes the error dialog's dismiss callback. Equality and
 * hashing follow both callbacks.
 */
package app.payment.qrcode;

public final class HowDoesItWorkScreenLambdas {
  public final kotlin.jvm.functions.Function0<kotlin.Unit> onBack;
  public final kotlin.jvm.functions.Function0<kotlin.Unit> onClose;

  public HowDoesItWorkScreenLambdas(
      kotlin.jvm.functions.Function0<kotlin.Unit> onBack,
      kotlin.jvm.functions.Function0<kotlin.Unit> onClose) {
    // Both callbacks are checked for null up front, which hashCode relies on.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClose, "onClose");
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
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onBack, that.onBack)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onClose, that.onClose)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the two hashes as onBack times 31 plus onClose; with hashes 1 and 2 the result is
    // 33.
    int result = this.onBack.hashCode() * 31;
    return this.onClose.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "HowDoesItWorkScreenLambdas(onBack=" + this.onBack + ", onClose=" + this.onClose + ")";
  }
}
