/*
 * Builds the shared, preconfigured formatters and the factor 100 that Amount2 uses to parse
 * amounts, convert them to minor units and render them for display.
 */
package db.amount;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class AmountFormats {
   public static final BigDecimal HUNDRED;
   public static final DecimalFormat dotDecimalFormat;
   public static final DecimalFormat commaDecimalFormat;
   public static final DecimalFormat groupedFormat;

   static {
      Locale locale = Locale.ENGLISH;
      DecimalFormatSymbols dotSymbols = new DecimalFormatSymbols(locale);
      dotSymbols.setDecimalSeparator('.');
      DecimalFormatSymbols commaSymbols = new DecimalFormatSymbols(locale);
      commaSymbols.setDecimalSeparator(',');
      DecimalFormatSymbols groupedSymbols = DecimalFormatSymbols.getInstance();
      groupedSymbols.setGroupingSeparator(' ');
      HUNDRED = BigDecimal.valueOf(100L);
      // The dot and comma formats differ only in decimal separator. Both force exactly two
      // fraction digits with HALF_UP rounding, so 2.345 prints as 2.35 or 2,35.
      DecimalFormat dotFormat = new DecimalFormat("0.00");
      dotFormat.setDecimalFormatSymbols(dotSymbols);
      RoundingMode mode = RoundingMode.HALF_UP;
      dotFormat.setRoundingMode(mode);
      dotDecimalFormat = dotFormat;
      DecimalFormat commaFormat = new DecimalFormat("0.00");
      commaFormat.setDecimalFormatSymbols(commaSymbols);
      commaFormat.setRoundingMode(mode);
      commaDecimalFormat = commaFormat;
      // Uses default-locale symbols but groups digits in threes with a space and shows no fraction
      // digits, so 1234567.5 prints as 1 234 568.
      DecimalFormat grouped = new DecimalFormat("0", groupedSymbols);
      grouped.setGroupingUsed(true);
      grouped.setGroupingSize(3);
      grouped.setRoundingMode(mode);
      groupedFormat = grouped;
   }
}
