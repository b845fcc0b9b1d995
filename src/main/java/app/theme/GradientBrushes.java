/*
 * Builds two four-color j1_2 values once from ColorPalette slots; the second lists the colors in
 * reverse order and ends along the other axis.
 */
package app.theme;

import app.collections.s_2;

import f3.j1_2;
import f3.w0_2;

public final class GradientBrushes {
  /**
   * brushA runs colorSlot11, 20, 21, 12 from offset 0L to 0x000000007F800000L, the raw bits of
   * positive infinity in the low half.
   */
  public static final j1_2 brushA;
  /**
   * brushB runs colorSlot12, 21, 20, 11 from 0L to 0x7F80000000000000L, with infinity in the high
   * half.
   */
  public static final j1_2 brushB;

  static {
    // Offsets pack x into the high 32 bits and y into the low 32 bits.
    brushA =
        new j1_2(
            s_2.i(
                new w0_2[]{
                  new w0_2(ColorPalette.colorSlot11),
                  new w0_2(ColorPalette.colorSlot20),
                  new w0_2(ColorPalette.colorSlot21),
                  new w0_2(ColorPalette.colorSlot12)
                }),
            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
            (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
    // The & 0xffffffffL mask keeps a negative int's sign bits out of the high half.
    brushB =
        new j1_2(
            s_2.i(
                new w0_2[]{
                  new w0_2(ColorPalette.colorSlot12),
                  new w0_2(ColorPalette.colorSlot21),
                  new w0_2(ColorPalette.colorSlot20),
                  new w0_2(ColorPalette.colorSlot11)
                }),
            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
            (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
  }
}
