package drm;

import z7.c0_2;

public final class FireTvDetector implements e8.a_2 {
  /**
   * Computed once when the class loads and never recomputed.
   */
  public static final boolean isFireTv;

  static {
    // True on Amazon devices with model AFTM or AFTB
    isFireTv = "Amazon".equals(c0_2.c_3) && ("AFTM".equals(c0_2.d) || "AFTB".equals(c0_2.d));
  }
}
