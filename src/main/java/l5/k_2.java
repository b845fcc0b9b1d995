/*
 * Container sized around its first child at most. a0 sums B0+C0 horizontally and x0+y0 vertically,
 * adds the first child's s() and m() when w0 is positive, and raises the totals to at least e0 and
 * f0 before resolving them against the requested modes. c connects that child's four sides to its
 * own with zero margins and sets its h0 and g0_3 to 0.5.
 */
package l5;

public final class k_2 extends l_2 {

  @Override
  public final void a0(int widthMode, int widthSize, int heightMode, int heightSize) {
        int minWidth = B0 + C0;
        int minHeight = x0 + y0;
        if (w0 > 0) {
            minWidth += v0[0].s();
            minHeight += v0[0].m();
        }
        minWidth = Math.max(e0, minWidth);
        minHeight = Math.max(f0, minHeight);

        // Example: B0 4, C0 6 and a child s() of 50 give minWidth 60. At most 40 yields 40, at
        // most 100 yields 60, and any unknown mode yields 0.
        switch (widthMode) {
            // exactly: keep the given size
            case 1073741824:
                break;
            // at most
            case Integer.MIN_VALUE:
                widthSize = Math.min(minWidth, widthSize);
                break;

            // unspecified
            case 0:
                widthSize = minWidth;
                break;

            default:
                widthSize = 0;
                break;
        }

        switch (heightMode) {
            // exactly: keep the given size
            case 1073741824:
                break;
            // at most
            case Integer.MIN_VALUE:
                heightSize = Math.min(minHeight, heightSize);
                break;

            // unspecified
            case 0:
                heightSize = minHeight;
                break;

            default:
                heightSize = 0;
                break;
        }
        E0 = widthSize;
        F0 = heightSize;
        T(widthSize);
        O(heightSize);
        // D0 records whether a child took part in the measurement.
        D0 = w0 > 0;
    }

  @Override
  public final void c(e5.d_2 system, boolean optimize) {
        super.c(system, optimize);

        // Only v0[0] is connected; further children are left as they are.
        if (w0 > 0) {
            e_2 widget = v0[0];
            widget.F();
            widget.h0 = 0.5f;
            widget.g0_3 = 0.5f;
            widget.f(d_2.a_2.LEFT, this, d_2.a_2.LEFT, 0);
            widget.f(d_2.a_2.RIGHT, this, d_2.a_2.RIGHT, 0);
            widget.f(d_2.a_2.TOP, this, d_2.a_2.TOP, 0);
            widget.f(d_2.a_2.BOTTOM, this, d_2.a_2.BOTTOM, 0);
        }
    }
}
