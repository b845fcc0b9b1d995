/*
 * Defines thirty-two color values as static longs, each built once at class load from a 32-bit hex
 * literal through ColorUtils; TextStyles applies colorSlot24 by default, and GradientBrushes uses
 * slots 11, 12, 20 and 21.
 */
package app.theme;

import app.barcode.ColorUtils;

public final class ColorPalette {
  /**
   * Literals at or above 0x80000000 go through shiftLongToHigh as long literals; the three below
   * it, slots 25, 29 and 31, go through toHighBits as int literals.
   */
  public static final long colorSlot01 = ColorUtils.shiftLongToHigh(0xFF273D8FL);

  public static final long colorSlot02 = ColorUtils.shiftLongToHigh(0xFFF9FAFCL);
  public static final long colorSlot03 = ColorUtils.shiftLongToHigh(0xFFFFFFFFL);
  /**
   * Slot 04 repeats slot 03's low 24 bits with a top byte of 0x80 instead of 0xFF.
   */
  public static final long colorSlot04 = ColorUtils.shiftLongToHigh(0x80FFFFFFL);
  public static final long colorSlot05 = ColorUtils.shiftLongToHigh(0xFFD1D5D7L);
  public static final long colorSlot06 = ColorUtils.shiftLongToHigh(0xFFE5E8EBL);
  public static final long colorSlot07 = ColorUtils.shiftLongToHigh(0xFFF1F3F5L);
  public static final long colorSlot08 = ColorUtils.shiftLongToHigh(0xFF5856D6L);

  public static final long colorSlot09 = ColorUtils.shiftLongToHigh(0x993C3C43L);

  public static final long colorSlot10 = ColorUtils.shiftLongToHigh(0xFFFFAE11L);
  public static final long colorSlot11 = ColorUtils.shiftLongToHigh(0xFFFF612FL);
  public static final long colorSlot12 = ColorUtils.shiftLongToHigh(0xFF3B9CDBL);

  public static final long colorSlot13 = ColorUtils.shiftLongToHigh(0xFF1479C4L);
  public static final long colorSlot14 = ColorUtils.shiftLongToHigh(0xFFC4E1F4L);
  public static final long colorSlot15 = ColorUtils.shiftLongToHigh(0xFF76BAE6L);
  public static final long colorSlot16 = ColorUtils.shiftLongToHigh(0xFF1371B9L);
  /**
   * colorSlot17 and colorSlot30 come from the same literal, 0xFF627287L.
   */
  public static final long colorSlot17 = ColorUtils.shiftLongToHigh(0xFF627287L);
  public static final long colorSlot18 = ColorUtils.shiftLongToHigh(0xFFEBF5FBL);
  /**
   * Slot 19 shares slot 13's low 24 bits, 1479C4, with a top byte of 0x80.
   */
  public static final long colorSlot19 = ColorUtils.shiftLongToHigh(0x801479C4L);
  public static final long colorSlot20 = ColorUtils.shiftLongToHigh(0xFFE5007DL);
  public static final long colorSlot21 = ColorUtils.shiftLongToHigh(0xFF6C10B9L);
  public static final long colorSlot22 = ColorUtils.shiftLongToHigh(0xFFA80000L);
  public static final long colorSlot23 = ColorUtils.shiftLongToHigh(0xFF4F4F4FL);
  public static final long colorSlot24 = ColorUtils.shiftLongToHigh(0xFF30363FL);
  /**
   * Slots 24, 25 and 26 share the low 24 bits 30363F and differ only in the top byte: 0xFF, 0x33
   * and 0x80.
   */
  public static final long colorSlot25 = ColorUtils.toHighBits(0x3330363F);
  public static final long colorSlot26 = ColorUtils.shiftLongToHigh(0x8030363FL);
  public static final long colorSlot27 = ColorUtils.shiftLongToHigh(0xFF3F4652L);
  public static final long colorSlot28 = ColorUtils.shiftLongToHigh(0xFF4D5D70L);
  public static final long colorSlot29 = ColorUtils.toHighBits(0x334D5D70);
  public static final long colorSlot30 = ColorUtils.shiftLongToHigh(0xFF627287L);
  /**
   * Slot 31 pairs slot 05's D1D5D7 with a top byte of 0x42.
   */
  public static final long colorSlot31 = ColorUtils.toHighBits(0x42D1D5D7);
  public static final long colorSlot32 = ColorUtils.shiftLongToHigh(0xFF129649L);

    /**
     * defaultColorSlot is an int, not a long like the slots above.
     */
    public static final int defaultColorSlot = 0;

}
