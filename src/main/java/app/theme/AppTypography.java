/*
 * Builds eighteen text styles when constructed, from two font families made of bundled font
 * resources. Each candidate style is an x1_2 that goes through TextStyles.withDefaultFontFamily,
 * which adds the family and colorSlot24 only when the style's a.f is null; the public fields keep
 * the returned styles. TypographyFactory creates the instances.
 */
package app.theme;

import app.display.LogUtilsKt;

import app.collections.o_2;

import fi.eventbrokers.sporttipassimobile.R;

import j4.x1_2;

import m2.g_2;

import font.a0_2;
import font.n_2;
import font.s_2;
import font.v_2;

public final class AppTypography {
  /**
   * All eighteen fields are final and set once in the constructor, and none is read while building
   * another.
   */
  public final x1_2 displayLarge;
  public final x1_2 displayMedium;
  public final x1_2 displaySmall;
  public final x1_2 headlineLarge;
  public final x1_2 headlineMedium;
  public final x1_2 headlineSmall;
  public final x1_2 titleLarge;
  public final x1_2 titleMedium;
  public final x1_2 titleSmall;
  public final x1_2 bodyLarge;
  public final x1_2 bodyMedium;
  public final x1_2 bodySmall;
  public final x1_2 labelLarge;
  public final x1_2 labelMedium;
  public final x1_2 labelSmall;
  public final x1_2 captionLarge;
  public final x1_2 captionMedium;
  public final x1_2 captionSmall;

  /**
   * Runs the whole build on each construction; nothing is cached here, so every new AppTypography
   * re-creates both families and all styles.
   */
  public AppTypography() {
    // The Poppins family lists only bold (a0_2.i) and semi-bold (a0_2.h) resources, passed as an
    // n_2 array through o_2.b; s_2 here is font.s_2.
    s_2 poppins = new s_2(
            o_2.b(
                    new n_2[]{
                            g_2.a(R.font.poppins_bold, a0_2.i),
                            g_2.a(R.font.poppins_semi_bold, a0_2.h)}));
    // The Inter family adds a regular resource paired with a0_2.f, the weight used by every
    // Regular and Italic local below.
    s_2 inter = new s_2(
            o_2.b(
                    new n_2[]{
                            g_2.a(R.font.inter_bold, a0_2.i),
                            g_2.a(R.font.inter_semi_bold, a0_2.h),
                            g_2.a(R.font.inter_regular, a0_2.f)}));

    // Every style follows one pattern: the second argument is packIntFlag32 of the number in the
    // local's name, the third is the weight (i for Bold, h for SemiBold, f otherwise), and the
    // eighth is another packIntFlag32 value; Poppins styles also carry a packDoubleFlag32 sixth
    // argument and end with 16646009.
    x1_2 poppinsBold64 = new x1_2(0L, LogUtilsKt.packIntFlag32(64), a0_2.i, null, null, LogUtilsKt.packDoubleFlag32(-0.04), 0, LogUtilsKt.packIntFlag32(64), 16646009);
    TextStyles.withDefaultFontFamily(poppinsBold64, poppins);
    x1_2 poppinsBold56 = new x1_2(0L, LogUtilsKt.packIntFlag32(56), a0_2.i, null, null, LogUtilsKt.packDoubleFlag32(-0.04), 0, LogUtilsKt.packIntFlag32(64), 16646009);
    TextStyles.withDefaultFontFamily(poppinsBold56, poppins);
    x1_2 poppinsSemiBold56 = new x1_2(0L, LogUtilsKt.packIntFlag32(56), a0_2.h, null, null, LogUtilsKt.packDoubleFlag32(-0.04), 0, LogUtilsKt.packIntFlag32(64), 16646009);
    TextStyles.withDefaultFontFamily(poppinsSemiBold56, poppins);
    x1_2 poppinsBold40 = new x1_2(0L, LogUtilsKt.packIntFlag32(40), a0_2.i, null, null, LogUtilsKt.packDoubleFlag32(-0.04), 0, LogUtilsKt.packIntFlag32(40), 16646009);
    TextStyles.withDefaultFontFamily(poppinsBold40, poppins);
    x1_2 poppinsSemiBold40 = new x1_2(0L, LogUtilsKt.packIntFlag32(40), a0_2.h, null, null, LogUtilsKt.packDoubleFlag32(-0.04), 0, LogUtilsKt.packIntFlag32(40), 16646009);
    TextStyles.withDefaultFontFamily(poppinsSemiBold40, poppins);
    x1_2 poppinsBold32 = new x1_2(0L, LogUtilsKt.packIntFlag32(32), a0_2.i, null, null, LogUtilsKt.packDoubleFlag32(-0.04), 0, LogUtilsKt.packIntFlag32(40), 16646009);
    // displayLarge is Poppins bold at 32, with eighth value 40 and sixth value from -0.04.
    displayLarge = TextStyles.withDefaultFontFamily(poppinsBold32, poppins);
    x1_2 poppinsSemiBold32 = new x1_2(0L, LogUtilsKt.packIntFlag32(32), a0_2.h, null, null, LogUtilsKt.packDoubleFlag32(-0.04), 0, LogUtilsKt.packIntFlag32(40), 16646009);
    TextStyles.withDefaultFontFamily(poppinsSemiBold32, poppins);
    // From 24 down, the Poppins sixth argument becomes packDoubleFlag32(-0.03), then -0.02 at 20,
    // while the eighth drops to 28 and then 24.
    x1_2 poppinsBold24 = new x1_2(0L, LogUtilsKt.packIntFlag32(24), a0_2.i, null, null, LogUtilsKt.packDoubleFlag32(-0.03), 0, LogUtilsKt.packIntFlag32(28), 16646009);
    // displayMedium and displaySmall differ only in weight at 24: bold versus semi-bold.
    displayMedium = TextStyles.withDefaultFontFamily(poppinsBold24, poppins);
    x1_2 poppinsSemiBold24 = new x1_2(0L, LogUtilsKt.packIntFlag32(24), a0_2.h, null, null, LogUtilsKt.packDoubleFlag32(-0.03), 0, LogUtilsKt.packIntFlag32(28), 16646009);
    displaySmall = TextStyles.withDefaultFontFamily(poppinsSemiBold24, poppins);
    x1_2 poppinsRegular24 = new x1_2(0L, LogUtilsKt.packIntFlag32(24), a0_2.f, null, null, LogUtilsKt.packDoubleFlag32(-0.03), 0, LogUtilsKt.packIntFlag32(28), 16646009);
    TextStyles.withDefaultFontFamily(poppinsRegular24, poppins);
    x1_2 poppinsBold20 = new x1_2(0L, LogUtilsKt.packIntFlag32(20), a0_2.i, null, null, LogUtilsKt.packDoubleFlag32(-0.02), 0, LogUtilsKt.packIntFlag32(24), 16646009);
    TextStyles.withDefaultFontFamily(poppinsBold20, poppins);
    x1_2 poppinsSemiBold20 = new x1_2(0L, LogUtilsKt.packIntFlag32(20), a0_2.h, null, null, LogUtilsKt.packDoubleFlag32(-0.02), 0, LogUtilsKt.packIntFlag32(24), 16646009);
    // headlineLarge is the last Poppins field: semi-bold at 20, with eighth value 24.
    headlineLarge = TextStyles.withDefaultFontFamily(poppinsSemiBold20, poppins);
    x1_2 poppinsRegular20 = new x1_2(0L, LogUtilsKt.packIntFlag32(20), a0_2.f, null, null, LogUtilsKt.packDoubleFlag32(-0.02), 0, LogUtilsKt.packIntFlag32(24), 16646009);
    TextStyles.withDefaultFontFamily(poppinsRegular20, poppins);
    // Inter styles pass 0L as the sixth argument and end with 16646137 instead of 16646009.
    x1_2 interBold20 = new x1_2(0L, LogUtilsKt.packIntFlag32(20), a0_2.i, null, null, 0L, 0, LogUtilsKt.packIntFlag32(24), 16646137);
    TextStyles.withDefaultFontFamily(interBold20, inter);
    x1_2 interSemiBold20 = new x1_2(0L, LogUtilsKt.packIntFlag32(20), a0_2.h, null, null, 0L, 0, LogUtilsKt.packIntFlag32(24), 16646137);
    // headlineMedium keeps size 20 but switches to Inter semi-bold.
    headlineMedium = TextStyles.withDefaultFontFamily(interSemiBold20, inter);
    x1_2 interRegular20 = new x1_2(0L, LogUtilsKt.packIntFlag32(20), a0_2.f, null, null, 0L, 0, LogUtilsKt.packIntFlag32(24), 16646137);
    TextStyles.withDefaultFontFamily(interRegular20, inter);
    x1_2 interBold18 = new x1_2(0L, LogUtilsKt.packIntFlag32(18), a0_2.i, null, null, 0L, 0, LogUtilsKt.packIntFlag32(24), 16646137);
    // headlineSmall, titleLarge and titleMedium are the Inter 18 styles in bold, semi-bold and
    // regular order, all with eighth value 24.
    headlineSmall = TextStyles.withDefaultFontFamily(interBold18, inter);
    x1_2 interSemiBold18 = new x1_2(0L, LogUtilsKt.packIntFlag32(18), a0_2.h, null, null, 0L, 0, LogUtilsKt.packIntFlag32(24), 16646137);
    titleLarge = TextStyles.withDefaultFontFamily(interSemiBold18, inter);
    x1_2 interRegular18 = new x1_2(0L, LogUtilsKt.packIntFlag32(18), a0_2.f, null, null, 0L, 0, LogUtilsKt.packIntFlag32(24), 16646137);
    titleMedium = TextStyles.withDefaultFontFamily(interRegular18, inter);
    x1_2 interBold16 = new x1_2(0L, LogUtilsKt.packIntFlag32(16), a0_2.i, null, null, 0L, 0, LogUtilsKt.packIntFlag32(20), 16646137);
    TextStyles.withDefaultFontFamily(interBold16, inter);
    x1_2 interSemiBold16 = new x1_2(0L, LogUtilsKt.packIntFlag32(16), a0_2.h, null, null, 0L, 0, LogUtilsKt.packIntFlag32(20), 16646137);
    // At 16 the eighth value drops to 20; titleSmall is semi-bold and bodyLarge is regular.
    titleSmall = TextStyles.withDefaultFontFamily(interSemiBold16, inter);
    x1_2 interRegular16 = new x1_2(0L, LogUtilsKt.packIntFlag32(16), a0_2.f, null, null, 0L, 0, LogUtilsKt.packIntFlag32(20), 16646137);
    bodyLarge = TextStyles.withDefaultFontFamily(interRegular16, inter);
    x1_2 interBold14 = new x1_2(0L, LogUtilsKt.packIntFlag32(14), a0_2.i, null, null, 0L, 0, LogUtilsKt.packIntFlag32(16), 16646137);
    // The 14 styles use eighth value 16: bodyMedium is bold, bodySmall semi-bold and labelLarge
    // regular.
    bodyMedium = TextStyles.withDefaultFontFamily(interBold14, inter);
    x1_2 interSemiBold14 = new x1_2(0L, LogUtilsKt.packIntFlag32(14), a0_2.h, null, null, 0L, 0, LogUtilsKt.packIntFlag32(16), 16646137);
    bodySmall = TextStyles.withDefaultFontFamily(interSemiBold14, inter);
    x1_2 interRegular14 = new x1_2(0L, LogUtilsKt.packIntFlag32(14), a0_2.f, null, null, 0L, 0, LogUtilsKt.packIntFlag32(16), 16646137);
    labelLarge = TextStyles.withDefaultFontFamily(interRegular14, inter);
    // Italic locals keep the regular weight but add v_2(1) as the fourth argument and end with
    // 16646129 in place of 16646137.
    x1_2 interItalic14 = new x1_2(0L, LogUtilsKt.packIntFlag32(14), a0_2.f, new v_2(1), null, 0L, 0, LogUtilsKt.packIntFlag32(16), 16646129);
    labelMedium = TextStyles.withDefaultFontFamily(interItalic14, inter);
    // The 12 styles use eighth value 15 and fill labelSmall (bold), captionLarge (semi-bold),
    // captionMedium (regular) and captionSmall (italic).
    x1_2 interBold12 = new x1_2(0L, LogUtilsKt.packIntFlag32(12), a0_2.i, null, null, 0L, 0, LogUtilsKt.packIntFlag32(15), 16646137);
    labelSmall = TextStyles.withDefaultFontFamily(interBold12, inter);
    x1_2 interSemiBold12 = new x1_2(0L, LogUtilsKt.packIntFlag32(12), a0_2.h, null, null, 0L, 0, LogUtilsKt.packIntFlag32(15), 16646137);
    captionLarge = TextStyles.withDefaultFontFamily(interSemiBold12, inter);
    x1_2 interRegular12 = new x1_2(0L, LogUtilsKt.packIntFlag32(12), a0_2.f, null, null, 0L, 0, LogUtilsKt.packIntFlag32(15), 16646137);
    captionMedium = TextStyles.withDefaultFontFamily(interRegular12, inter);
    x1_2 interItalic12 = new x1_2(0L, LogUtilsKt.packIntFlag32(12), a0_2.f, new v_2(1), null, 0L, 0, LogUtilsKt.packIntFlag32(15), 16646129);
    // captionSmall mirrors labelMedium at 12 instead of 14.
    captionSmall = TextStyles.withDefaultFontFamily(interItalic12, inter);
  }
}
