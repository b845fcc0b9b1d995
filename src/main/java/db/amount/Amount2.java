/*
 * Immutable amount held as a decimal string with a currency, a hidden flag and a reason. It
 * converts to whole minor units and to display text using the shared formatters in AmountFormats.
 * Failures, including the checked ParseException and IllegalAccessException, leave both conversion
 * methods undeclared through sneakyThrow.
 */
package db.amount;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Objects;

public final class Amount2 {
   public final String amount;
   public final String currency;
   public final boolean hidden;
   public final String reason;

   public Amount2(String amount, String currency, String reason, boolean hidden) {
      super();
      this.amount = amount;
      this.currency = currency;
      this.hidden = hidden;
      this.reason = reason;
   }

   public Amount2(String amount, String currency) {
      super();
      this.amount = amount;
      this.currency = currency;
      this.hidden = false;
      this.reason = "";
   }

   public final long toMinorUnits() {
      try {
         long minorUnits;
         if (this.amount != null) {
            DecimalFormat format = AmountFormats.dotDecimalFormat;
            // Parses with the dot-separator format via a double, multiplies by 100 and truncates
            // toward zero. For example, "12.34" gives 1234 and "-0.999" gives -99. A string with
            // no leading number throws ParseException.
            BigDecimal value = BigDecimal.valueOf(format.parse(this.amount).doubleValue());
            BigDecimal hundred = AmountFormats.HUNDRED;
            BigDecimal product = value.multiply(hundred);
            minorUnits = product.longValue();
         } else {
            String message = "Amount cannot be parsed " + this;
            throw new IllegalAccessException(message);
         }

         return minorUnits;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final String format() {
      try {
         DecimalFormat format = AmountFormats.commaDecimalFormat;
         String currency = this.currency;
         // The currencies "points" and "avios" use the space-grouped whole-number format; all
         // others get two decimals with a comma. For example, "1234.5" becomes "1 235" as points
         // and "1234,50" otherwise.
         if (Objects.equals(currency, "points")) {
            format = AmountFormats.groupedFormat;
         } else if (Objects.equals(currency, "avios")) {
            format = AmountFormats.groupedFormat;
         }

         if (this.amount != null) {
            // A non-numeric amount makes the BigDecimal constructor throw NumberFormatException,
            // while a null amount reaches the IllegalAccessException below.
            String formatted = format.format(new BigDecimal(this.amount));
            if (formatted != null) {
               return formatted;
            }
         }
         String message = "Amount cannot be formatted " + this;
         throw new IllegalAccessException(message);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Amount2)) {
         return false;
      } else {
         Amount2 that = (Amount2)other;
         if (!Objects.equals(this.amount, that.amount)) {
            return false;
         } else if (!Objects.equals(this.currency, that.currency)) {
            return false;
         } else if (this.hidden != that.hidden) {
            return false;
         } else {
            return Objects.equals(this.reason, that.reason);
         }
      }
   }

   public int hashCode() {
      String amount = this.amount;
      int currencyHash = 0;
      int result = (amount == null ? 0 : amount.hashCode()) * 31;
      String currency = this.currency;
      if (currency != null) {
         currencyHash = currency.hashCode();
      }

      // A null amount or currency hashes as 0, but reason is dereferenced directly. So hashCode
      // needs a non-null reason, even though equals accepts one.
      return ((result + currencyHash) * 31 + Boolean.hashCode(this.hidden)) * 31 + this.reason.hashCode();
   }

   public String toString() {
      String amount = this.amount;
      String currency = this.currency;
      boolean hidden = this.hidden;
      return "Amount(amount=" + amount + ", currency=" + currency + ", hidden=" + hidden + ", reason=" + this.reason + ")";
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site, so callers can write throw
      // sneakyThrow(...). The cast is erased, and the method never returns normally.
      throw (T) thrown;
   }

}
