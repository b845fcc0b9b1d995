/*
 * Holds a fast approximate cube root and a helper that sets an error container's background from a
 * view-type code.
 */
package app.view.support;

import androidx.constraintlayout.widget.ConstraintLayout;

import fi.eventbrokers.sporttipassimobile.R;

public final class ViewSupportKt {

  /**
   * Approximate cube root: a bit-level initial guess refined by two Newton steps.
   */
  public static final float cubeRoot(float n) {
    // The float's bits, read as an integer, divided by 3 and shifted by a fixed offset give the
    // first estimate.
    float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(n) & 0x1ffffffffL) / 3) + 709952852);
    // Each of the two lines is a Newton step x - (x - n/x^2)/3; with n = 8 and a guess of 2.1 it
    // gives about 2.005.
    float refined = guess - (guess - n / (guess * guess)) * 0.33333334F;
    return refined - (refined - n / (refined * refined)) * 0.33333334F;
  }

  public static final void setErrorBackground(ConstraintLayout view, int viewType) {
    int resId;
    // Type 0 selects the snackbar background and 1 the popup bubble; any other value throws
    // IllegalArgumentException.
    switch (viewType) {
      case 0:
        resId = R.drawable.error_snackbar_background;
        view.setBackgroundResource(resId);
        return;

      case 1:
        resId = R.drawable.error_popup_bubble_background;
        view.setBackgroundResource(resId);
        return;

      default:
        throw new IllegalArgumentException("Could not get background with view type " + viewType);
    }
  }
}
