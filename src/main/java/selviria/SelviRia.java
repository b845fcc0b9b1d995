/*
 * Color appearance values in a CAM16-style model: hue in degrees, chroma, lightness J, and the
 * uniform-space coordinates J*, a* and b*. fromArgb converts an sRGB color through linear RGB, XYZ
 * and adapted cone responses under ViewingConditions.DEFAULT, while fromJch builds the values
 * directly from J, C and hue. toArgb runs the inverse chain back to an ARGB int under whatever
 * conditions it is given, so undoing fromArgb needs the default conditions passed in.
 */
package selviria;

import android.graphics.Color;

import colors.ColorConversion;

public final class SelviRia {
  public final float astar;
  public final float bstar;
  public final float chroma;
  public final float hue;
  public final float jstar;
  public final float lightness;

  /**
   * The argument order is hue, chroma, lightness, J*, a*, b*, which differs from the field
   * declaration order.
   */
  public SelviRia(float f, float f2, float f3, float f4, float f5, float f6) {
    this.hue = f;
    this.chroma = f2;
    this.lightness = f3;
    this.jstar = f4;
    this.astar = f5;
    this.bstar = f6;
  }

  public static SelviRia fromArgb(int i) {
    ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
    float fLinearize =
        ColorMath.linearize(Color.red(i));
    float fLinearize2 =
        ColorMath.linearize(Color.green(i));
    float fLinearize3 =
        ColorMath.linearize(Color.blue(i));
    // linear sRGB -> XYZ
    float[][] fArr =
        ColorMath.SRGB_TO_XYZ;
    float f = (fArr[0][0] * fLinearize) + (fArr[0][1] * fLinearize2) + (fArr[0][2] * fLinearize3);
    float f2 = (fArr[1][0] * fLinearize) + (fArr[1][1] * fLinearize2) + (fArr[1][2] * fLinearize3);
    float f3 = (fArr[2][0] * fLinearize) + (fArr[2][1] * fLinearize2) + (fArr[2][2] * fLinearize3);
    // XYZ -> cone responses
    float[][] fArr2 =
        ColorMath.XYZ_TO_CONE;
    float f4 = (fArr2[0][0] * f) + (fArr2[0][1] * f2) + (fArr2[0][2] * f3);
    float f5 = (fArr2[1][0] * f) + (fArr2[1][1] * f2) + (fArr2[1][2] * f3);
    float f6 = (fArr2[2][0] * f) + (fArr2[2][1] * f2) + (fArr2[2][2] * f3);
    // rgbD applies the per-channel chromatic adaptation factors from the viewing conditions.
    float[] fArr3 = viewingConditions.rgbD;
    float f7 = fArr3[0] * f4;
    float f8 = fArr3[1] * f5;
    float f9 = fArr3[2] * f6;
    float fPow =
        (float) Math.pow(Math.abs(f7) * viewingConditions.fl / 100.0d, 0.42d);
    float fPow2 =
        (float) Math.pow(Math.abs(f8) * viewingConditions.fl / 100.0d, 0.42d);
    float fPow3 =
        (float) Math.pow(Math.abs(f9) * viewingConditions.fl / 100.0d, 0.42d);
    // Nonlinear compression: each response maps to sign * 400 * p / (p + 27.13), where p = (|x| *
    // fl / 100)^0.42. This keeps the input's sign and holds the magnitude below 400.
    float fSignum = Math.signum(f7) * 400.0f * fPow / (fPow + 27.13f);
    float fSignum2 = Math.signum(f8) * 400.0f * fPow2 / (fPow2 + 27.13f);
    float fSignum3 = Math.signum(f9) * 400.0f * fPow3 / (fPow3 + 27.13f);
    double d = fSignum3;
    // f10 and f11 are the red-green and yellow-blue opponent values, f13 feeds the chroma
    // denominator, and f14 is the achromatic response.
    float f10 = (float) (fSignum2 * -12.0d + fSignum * 11.0d + d) / 11.0f;
    float f11 = (float) (fSignum + fSignum2 - d * 2.0d) / 9.0f;
    float f12 = fSignum2 * 20.0f;
    float f13 = (21.0f * fSignum3 + (fSignum * 20.0f + f12)) / 20.0f;
    float f14 = (fSignum * 40.0f + f12 + fSignum3) / 20.0f;
    // hue in degrees, wrapped into [0, 360)
    float f15 = (float) Math.atan2(f11, f10) * 180.0f / 3.1415927f;
    // atan2 returns angles from -180 to 180 degrees, so -30 becomes 330.
    if (f15 < 0.0f) {
      f15 += 360.0f;
    } else if (f15 >= 360.0f) {
      f15 -= 360.0f;
    }
    float f16 = 3.1415927f * f15 / 180.0f;
    // Lightness J = 100 * (A / aw)^(c * z), where A is the achromatic response scaled by nbb.
    float fPow4 =
        (float) Math.pow(f14 * viewingConditions.nbb / viewingConditions.aw, viewingConditions.z * viewingConditions.c) * 100.0f;
    Math.sqrt(fPow4 / 100.0f);
    float f17 = viewingConditions.aw + 4.0f;
    // The eccentricity term (cos(h + 2) + 3.8) / 4 is multiplied by 50000/13, nc, ncb and the
    // opponent magnitude, then divided by f13 + 0.305. Hues under 20.14 are shifted by 360 first.
    float f18 = (float) (Math.cos((f15 < 20.14d ? 360.0f + f15 : f15) * 3.141592653589793d / 180.0d + 2.0d) + 3.8d)
        * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(f11 * f11 + f10 * f10) / (f13 + 0.305f);
    float fPow5 =
        (float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d) * (float) Math.pow(f18, 0.9d);
    // Chroma C = alpha * sqrt(J / 100), where alpha is t^0.9 times (1.64 - 0.29^n)^0.73.
    float fSqrt = fPow5 * (float) Math.sqrt(fPow4 / 100.0d);
    Math.sqrt(fPow5 * viewingConditions.c / f17);
    // Colorfulness M = C * flRoot is compressed to M* = ln(1 + 0.0228 M) / 0.0228; 43.85965 is 1 /
    // 0.0228.
    float fLog = (float) Math.log(viewingConditions.flRoot * fSqrt * 0.0228f + 1.0f) * 43.85965f;
    double d2 = f16;
    // J* = 1.7 J / (1 + 0.007 J), so J = 50 gives 85 / 1.35, about 62.96. a* and b* place M* on
    // the hue angle.
    return new SelviRia(f15, fSqrt, fPow4, 1.7f * fPow4 / (0.007f * fPow4 + 1.0f), fLog * (float) Math.cos(d2), fLog * (float) Math.sin(d2));
  }

  /**
   * Parameters are J, C and hue in degrees, in that order. Only M*, J*, a* and b* are derived,
   * using the default conditions.
   */
  public static SelviRia fromJch(float f, float f2, float f3) {
    ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
    double d = f / 100.0d;
    Math.sqrt(d);
    float f4 = viewingConditions.aw + 4.0f;
    float f5 = viewingConditions.flRoot * f2;
    Math.sqrt(f2 / (float) Math.sqrt(d) * viewingConditions.c / f4);
    float fLog = (float) Math.log(f5 * 0.0228d + 1.0d) * 43.85965f;
    double d2 = 3.1415927f * f3 / 180.0f;
    return new SelviRia(f3, f2, f, 1.7f * f / (0.007f * f + 1.0f), fLog * (float) Math.cos(d2), fLog * (float) Math.sin(d2));
  }

  public final int toArgb(ViewingConditions viewingConditions) {
    float f = this.chroma;
    float f2 = this.lightness;
    double d;
    float f3;
    // Zero chroma or zero lightness sets alpha to 0 instead of dividing by sqrt(0). With C = 0,
    // the opponent values a and b computed below both become 0.
    if (f != 0.0d && (d = f2) != 0.0d) {
      f3 = f / (float) Math.sqrt(d / 100.0d);
    } else {
      f3 = 0.0f;
    }
    // Inverts alpha back to t; 1.1111 is 1 / 0.9.
    float fPow = (float) Math.pow(f3 / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d), 1.1111111111111112d);
    double d2 = this.hue * 3.1415927f / 180.0f;
    float fCos = (float) (Math.cos(2.0d + d2) + 3.8d) * 0.25f;
    // Achromatic response A = aw * (J / 100)^(1 / (c * z)), the inverse of the lightness formula
    // in fromArgb.
    float fPow2 = viewingConditions.aw * (float) Math.pow(f2 / 100.0d, 1.0d / viewingConditions.c / viewingConditions.z);
    float fPow3 = fCos * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
    float f5 = fPow2 / viewingConditions.nbb;
    float fSin = (float) Math.sin(d2);
    float fCos2 = (float) Math.cos(d2);
    // Solves for gamma, the common scale of a and b, from t, the hue angle, the eccentricity term
    // fPow3 and the achromatic value f5.
    float f6 = (0.305f + f5) * 23.0f * fPow / (fPow * 108.0f * fSin + (11.0f * fPow * fCos2 + fPow3 * 23.0f));
    float f7 = fCos2 * f6;
    float f8 = f6 * fSin;
    float f9 = f5 * 460.0f;
    // post-adaptation cone responses
    float f10 = (288.0f * f8 + (451.0f * f7 + f9)) / 1403.0f;
    float f11 = (f9 - 891.0f * f7 - 261.0f * f8) / 1403.0f;
    float f12 = (f9 - f7 * 220.0f - f8 * 6300.0f) / 1403.0f;
    // Inverse compression: |x| * 27.13 / (400 - |x|) is clamped to 0 once |x| exceeds 400. It is
    // then raised to 1 / 0.42 (2.381) and scaled by 100 / fl, keeping the original sign.
    float fMax = (float) Math.max(0.0d, Math.abs(f10) * 27.13d / (400.0d - Math.abs(f10)));
    float fSignum = Math.signum(f10);
    float f13 = 100.0f / viewingConditions.fl;
    float signum = fSignum * f13 * (float) Math.pow(fMax, 2.380952380952381d);
    float fMax2 = (float) Math.max(0.0d, Math.abs(f11) * 27.13d / (400.0d - Math.abs(f11)));
    float signum2 = Math.signum(f11) * f13 * (float) Math.pow(fMax2, 2.380952380952381d);
    float fMax3 = (float) Math.max(0.0d, Math.abs(f12) * 27.13d / (400.0d - Math.abs(f12)));
    float signum3 = Math.signum(f12) * f13 * (float) Math.pow(fMax3, 2.380952380952381d);
    float[] fArr = viewingConditions.rgbD;
    // Dividing by rgbD undoes the adaptation factors that fromArgb multiplied in.
    float f17 = signum / fArr[0];
    float f18 = signum2 / fArr[1];
    float f19 = signum3 / fArr[2];
    // cone responses -> XYZ
    float[][] fArr2 =
        ColorMath.CONE_TO_XYZ;
    float f20 = (fArr2[0][0] * f17) + (fArr2[0][1] * f18) + (fArr2[0][2] * f19);
    float f21 = (fArr2[1][0] * f17) + (fArr2[1][1] * f18) + (fArr2[1][2] * f19);
    float f22 = (fArr2[2][0] * f17) + (fArr2[2][1] * f18) + (fArr2[2][2] * f19);
    return ColorConversion.xyzToArgb(f20, f21, f22);
  }
}
