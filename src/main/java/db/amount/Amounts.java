/*
 * Value object grouping several optional Amount2 values for one payment, together with a list of
 * PaymentEntry rows. Equality, hashing and the text form cover every field.
 */
package db.amount;

import java.util.List;
import java.util.Objects;

import paymentdetails.PaymentEntry;

public final class Amounts {
   public final Amount2 amount;
   public final Amount2 missingAmount;
   public final Amount2 points;
   public final Amount2 refundAdjustedAmount;
   public final Amount2 refundAmount;
   public final Amount2 vatAmount;
   public final List<PaymentEntry> amountRows;

   /**
    * Any amount field may be null, but amountRows must be non-null for hashCode to work.
    */
   public Amounts(Amount2 amount, Amount2 missingAmount,
                  Amount2 points, Amount2 refundAdjustedAmount,
                  Amount2 refundAmount,
                  Amount2 vatAmount, List<PaymentEntry> amountRows) {
      super();
      this.amount = amount;
      this.missingAmount = missingAmount;
      this.points = points;
      this.refundAdjustedAmount = refundAdjustedAmount;
      this.refundAmount = refundAmount;
      this.vatAmount = vatAmount;
      this.amountRows = amountRows;
   }

   /**
    * Fields are compared in declaration order with Objects.equals, so two nulls count as equal.
    * The row list uses List.equals, which compares elements pairwise in order.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Amounts)) {
         return false;
      } else {
         Amounts that = (Amounts)other;
         if (!Objects.equals(this.amount, that.amount)) {
            return false;
         } else if (!Objects.equals(this.missingAmount, that.missingAmount)) {
            return false;
         } else if (!Objects.equals(this.points, that.points)) {
            return false;
         } else if (!Objects.equals(this.refundAdjustedAmount, that.refundAdjustedAmount)) {
            return false;
         } else if (!Objects.equals(this.refundAmount, that.refundAmount)) {
            return false;
         } else if (!Objects.equals(this.vatAmount, that.vatAmount)) {
            return false;
         } else {
            return Objects.equals(this.amountRows, that.amountRows);
         }
      }
   }

   public int hashCode() {
      Amount2 amount = this.amount;
      // Each nullable amount contributes 0 when null, and the running total is multiplied by 31
      // after every field. The rows' hash is added last without a further multiply. With all
      // amounts null, the result is just amountRows.hashCode().
      int result = (amount == null ? 0 : amount.hashCode()) * 31;
      Amount2 missingAmount = this.missingAmount;
      result = (result + (missingAmount == null ? 0 : missingAmount.hashCode())) * 31;
      Amount2 points = this.points;
      result = (result + (points == null ? 0 : points.hashCode())) * 31;
      Amount2 refundAdjustedAmount = this.refundAdjustedAmount;
      result = (result + (refundAdjustedAmount == null ? 0 : refundAdjustedAmount.hashCode())) * 31;
      Amount2 refundAmount = this.refundAmount;
      result = (result + (refundAmount == null ? 0 : refundAmount.hashCode())) * 31;
      Amount2 vatAmount = this.vatAmount;
      result = (result + (vatAmount == null ? 0 : vatAmount.hashCode())) * 31;
      return this.amountRows.hashCode() + result;
   }

   public String toString() {
      // Nested amounts and rows print through their own toString, and null fields appear as
      // "null".
      return "Amounts(amount=" + this.amount + ", missingAmount=" + this.missingAmount + ", points=" + this.points + ", refundAdjustedAmount=" + this.refundAdjustedAmount + ", refundAmount=" + this.refundAmount + ", vatAmount=" + this.vatAmount + ", amountRows=" + this.amountRows + ")";
   }
}
