/*
 * Wraps a single Company, so this value compares, hashes and prints through that company's own
 * equals, hashCode and toString.
 */
package db.amount;

import java.util.Objects;

import domain.user.Company;

public final class ConfirmationAgreementInfo {
   public final Company company;

   public ConfirmationAgreementInfo(Company company) {
      super();
      this.company = company;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfirmationAgreementInfo)) {
         return false;
      } else {
         ConfirmationAgreementInfo that = (ConfirmationAgreementInfo)other;
         return Objects.equals(this.company, that.company);
      }
   }

   public int hashCode() {
      // Requires a non-null company, though equals tolerates null.
      return this.company.hashCode();
   }

   public String toString() {
      return "ConfirmationAgreementInfo(company=" + this.company + ")";
   }

}
