/*
 * Holds the editable Bacs direct debit form values in mutable public fields, with value-style
 * equals, hashCode and toString over all seven of them. A new instance starts as a blank form in
 * INPUT mode. Callers then write the fields directly, and two instances holding the same values
 * compare equal.
 */
package bacs.model;

import helpers.BooleanHash;

import intrinsics.Intrinsics;

import mode.ComponentMode;

import stringhash.StringHash;

import text.TextConcat;

public final class BacsDirectDebitInputData {
   public String holderName;
   public String bankAccountNumber;
   public String sortCode;
   public String shopperEmail;
   public boolean isAmountConsentChecked;
   public boolean isAccountConsentChecked;
   public ComponentMode mode;

   public BacsDirectDebitInputData() {
      this(0);
   }

   /**
    * Every field gets a fixed start value: the four text fields are empty strings, both consents
    * are unchecked and mode is INPUT. The no-argument constructor delegates here, so it yields the
    * same blank form.
    */
   public BacsDirectDebitInputData(int flags) {
      ComponentMode inputMode = ComponentMode.INPUT;
      this.holderName = "";
      this.bankAccountNumber = "";
      this.sortCode = "";
      this.shopperEmail = "";
      this.isAmountConsentChecked = false;
      this.isAccountConsentChecked = false;
      this.mode = inputMode;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality needs matching content in all four strings, matching consent flags and the same
      // mode. Any other type, including null, returns false before any field is read.
      if (this == other) {
         return true;
      } else if (!(other instanceof BacsDirectDebitInputData)) {
         return false;
      } else {
         BacsDirectDebitInputData data = (BacsDirectDebitInputData)other;
         // Strings go through Intrinsics.areEqual, so their contents decide equality, not their
         // identity. The first mismatch returns false, and mode is compared by identity last.
         if (!Intrinsics.areEqual(this.holderName, data.holderName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bankAccountNumber, data.bankAccountNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sortCode, data.sortCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shopperEmail, data.shopperEmail)) {
            return false;
         } else if (this.isAmountConsentChecked != data.isAmountConsentChecked) {
            return false;
         } else if (this.isAccountConsentChecked != data.isAccountConsentChecked) {
            return false;
         } else {
            return this.mode == data.mode;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from holderName's hash times 31, then folds in each later field through the combine
      // helpers with factor 31 and adds mode's hash. It reads the same seven fields that equals
      // compares. Because hashCode is called directly on holderName and mode, neither may be null.
      int result = BooleanHash.combine(BooleanHash.combine(StringHash.combine(StringHash.combine(StringHash.combine(this.holderName.hashCode() * 31, 31, this.bankAccountNumber), 31, this.sortCode), 31, this.shopperEmail), 31, this.isAmountConsentChecked), 31, this.isAccountConsentChecked);
      return this.mode.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Copies each field to a local first, then lists every field by name in declaration order,
      // with the strings shown exactly as entered.
      String holderName = this.holderName;
      String bankAccountNumber = this.bankAccountNumber;
      String sortCode = this.sortCode;
      String shopperEmail = this.shopperEmail;
      boolean isAmountConsentChecked = this.isAmountConsentChecked;
      boolean isAccountConsentChecked = this.isAccountConsentChecked;
      ComponentMode mode = this.mode;
      StringBuilder builder = TextConcat.concat("BacsDirectDebitInputData(holderName=", holderName, ", bankAccountNumber=", bankAccountNumber, ", sortCode=");
      androidx.camera.extensions.internal.sessionprocessor.b_2.b(builder, sortCode, ", shopperEmail=", shopperEmail, ", isAmountConsentChecked=");
      builder.append(isAmountConsentChecked);
      builder.append(", isAccountConsentChecked=");
      builder.append(isAccountConsentChecked);
      builder.append(", mode=");
      builder.append(mode);
      builder.append(")");
      return builder.toString();
   }
}
