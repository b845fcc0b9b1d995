/*
 * Splits an integer amount held in hundredths (dividing by PriceConstants.HUNDRED) into text
 * pieces appended to a SpannableStringBuilder, and measures the length of the integer part.
 */
package app.view.support;

import android.text.SpannableStringBuilder;

import app.payment6.PriceConstants;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

public final class PriceFormatKt {

  public static final SpannableStringBuilder appendDecimalTens(
      SpannableStringBuilder builder, BigInteger amount) {
    // BigInteger.remainder keeps the sign of amount. With HUNDRED as 100, 12345 gives 45 and then
    // tens digit 4, while -12345 gives -45 and appends -4.
    BigInteger cents = amount.remainder(PriceConstants.HUNDRED);

    Intrinsics.checkNotNullExpressionValue(cents, "remainder(...)");

    BigInteger ten = BigInteger.TEN;
    Intrinsics.checkNotNullExpressionValue(ten, "TEN");
    BigInteger tensDigit = cents.divide(ten);
    Intrinsics.checkNotNullExpressionValue(tensDigit, "divide(...)");
    String text = tensDigit.toString();
    return builder.append(text);
  }

  public static final SpannableStringBuilder appendIntegerPart(
      SpannableStringBuilder builder, BigInteger amount) {
    // With HUNDRED as 100, 12345 appends 123; division truncates toward zero, so -12345 appends
    // -123.
    BigInteger integerPart = amount.divide(PriceConstants.HUNDRED);
    Intrinsics.checkNotNullExpressionValue(integerPart, "divide(...)");
    String text = integerPart.toString();
    return builder.append(text);
  }

  public static final int digitCount(BigInteger amount) {
    BigInteger integerPart = amount.divide(PriceConstants.HUNDRED);
    Intrinsics.checkNotNullExpressionValue(integerPart, "divide(...)");
    String text = integerPart.toString();
    // Counts characters, so a minus sign is included: 12345 gives 3, -12345 gives 4 and 0 gives 1.
    return text.length();
  }
}
