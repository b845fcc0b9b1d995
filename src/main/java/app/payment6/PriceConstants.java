/*
 * BigInteger scale factors for Price: hundredths per unit, the divisor that drops an integer
 * digit, and the exclusive upper limit on entered amounts.
 */
package app.payment6;

import java.math.BigInteger;

public final class PriceConstants {
  public static final BigInteger HUNDRED;
  public static final BigInteger THOUSAND;
  public static final BigInteger TEN_MILLION;

  static {
    BigInteger bigInteger0 = BigInteger.valueOf(100L);
    HUNDRED = bigInteger0;
    BigInteger bigInteger1 = BigInteger.valueOf(1000L);
    THOUSAND = bigInteger1;
    BigInteger bigInteger2 = BigInteger.valueOf(10000000L);
    TEN_MILLION = bigInteger2;
  }
}
