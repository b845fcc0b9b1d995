/*
 * Wraps the error dialog's dismiss callback with value equality. HowDoesItWorkContent builds a
 * fresh holder around onClose on each pass through its body, and a holder around the same onClose
 * equals and hashes like the previous one.
 */
package app.payment.qrcode;

public final class SomethingWentWrongDialogLambdas {
  public final oh0.a_2<ah0.i0_2> dismissLambda;

  public SomethingWentWrongDialogLambdas(oh0.a_2<ah0.i0_2> dismissLambda) {
    ph0.k_2.h(dismissLambda, "dismissLambda");
    this.dismissLambda = dismissLambda;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SomethingWentWrongDialogLambdas)) {
      return false;
    }
    SomethingWentWrongDialogLambdas that = (SomethingWentWrongDialogLambdas) other;
    if (!ph0.k_2.c(this.dismissLambda, that.dismissLambda)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.dismissLambda.hashCode();
  }

  @Override
  public final String toString() {
    return "SomethingWentWrongDialogLambdas(dismissLambda=" + this.dismissLambda + ")";
  }
}
