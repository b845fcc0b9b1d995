/*
 * Carries the Bacs direct debit form after validation. Each text field is a FieldState<String>
 * whose validation result isValid inspects, next to the two consent flags and the mode. All fields
 * are final and set once in the constructor, so an instance is a fixed value with equals, hashCode
 * and toString over all seven fields. isValid combines the per-field validation with both consents
 * into one answer.
 */
package bacs.model;

import helpers.BooleanHash;

import intrinsics.Intrinsics;

import mode.ComponentMode;

import objecthash.ObjectHash;

import validation.FieldState;
import validation.OutputData;
import app.session.ValidationState;

public final class BacsDirectDebitOutputData implements OutputData {
   public final FieldState<String> holderNameState;
   public final FieldState<String> bankAccountNumberState;
   public final FieldState<String> sortCodeState;
   public final FieldState<String> shopperEmailState;
   public final boolean isAmountConsentChecked;
   public final boolean isAccountConsentChecked;
   public final ComponentMode mode;

   /**
    * Only mode is null-checked here; the four field states are stored as given. A null field state
    * would only fail later, when hashCode, isValid or a validation read dereferences it.
    */
   public BacsDirectDebitOutputData(FieldState<String> holderNameState, FieldState<String> bankAccountNumberState, FieldState<String> sortCodeState, FieldState<String> shopperEmailState, boolean isAmountConsentChecked, boolean isAccountConsentChecked, ComponentMode mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      this.holderNameState = holderNameState;
      this.bankAccountNumberState = bankAccountNumberState;
      this.sortCodeState = sortCodeState;
      this.shopperEmailState = shopperEmailState;
      this.isAmountConsentChecked = isAmountConsentChecked;
      this.isAccountConsentChecked = isAccountConsentChecked;
      this.mode = mode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BacsDirectDebitOutputData)) {
         return false;
      } else {
         BacsDirectDebitOutputData data = (BacsDirectDebitOutputData)other;
         // Field states are compared with Intrinsics.areEqual, so their own equals decides. The
         // consent flags are compared directly and mode by identity, and the first mismatch
         // returns false.
         if (!Intrinsics.areEqual(this.holderNameState, data.holderNameState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bankAccountNumberState, data.bankAccountNumberState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sortCodeState, data.sortCodeState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shopperEmailState, data.shopperEmailState)) {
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
      // Uses the same scheme as the input form. It starts from the holder-name state's hash times
      // 31, folds in each further state and then each consent with factor 31, and adds mode's hash
      // last.
      int result = this.holderNameState.hashCode() * 31;
      result = ObjectHash.combine(this.bankAccountNumberState, result, 31);
      result = ObjectHash.combine(this.sortCodeState, result, 31);
      result = BooleanHash.combine(BooleanHash.combine(ObjectHash.combine(this.shopperEmailState, result, 31), 31, this.isAmountConsentChecked), 31, this.isAccountConsentChecked);
      return this.mode.hashCode() + result;
   }

   // Valid only when every field validates and both consents are given
   public final boolean isValid() {
      // Checks run in a fixed order: holder name, account number, sort code, then email. The first
      // validation that is not ValidationState.Valid stops the check, and the consents are read
      // only after all four fields pass.
      ValidationState state = this.holderNameState.validation;
      // Calling getClass() throws NullPointerException when the validation is null, so a missing
      // validation throws instead of counting as invalid.
      state.getClass();
      if (state instanceof ValidationState.Valid) {
         state = this.bankAccountNumberState.validation;
         state.getClass();
         if (state instanceof ValidationState.Valid) {
            state = this.sortCodeState.validation;
            state.getClass();
            if (state instanceof ValidationState.Valid) {
               state = this.shopperEmailState.validation;
               state.getClass();
               // Example: all four fields Valid, amount consent true and account consent false
               // gives false. Only when all six conditions hold does the method return true.
               if (state instanceof ValidationState.Valid && this.isAmountConsentChecked && this.isAccountConsentChecked) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   @Override
   public final String toString() {
      // Lists every field state by name in declaration order, each rendered through its own
      // toString.
      FieldState<String> holderNameState = this.holderNameState;
      FieldState<String> bankAccountNumberState = this.bankAccountNumberState;
      FieldState<String> sortCodeState = this.sortCodeState;
      FieldState<String> shopperEmailState = this.shopperEmailState;
      boolean isAmountConsentChecked = this.isAmountConsentChecked;
      boolean isAccountConsentChecked = this.isAccountConsentChecked;
      ComponentMode mode = this.mode;
      StringBuilder builder = new StringBuilder("BacsDirectDebitOutputData(holderNameState=");
      builder.append(holderNameState);
      builder.append(", bankAccountNumberState=");
      builder.append(bankAccountNumberState);
      builder.append(", sortCodeState=");
      builder.append(sortCodeState);
      builder.append(", shopperEmailState=");
      builder.append(shopperEmailState);
      builder.append(", isAmountConsentChecked=");
      builder.append(isAmountConsentChecked);
      builder.append(", isAccountConsentChecked=");
      builder.append(isAccountConsentChecked);
      builder.append(", mode=");
      builder.append(mode);
      builder.append(")");
      return builder.toString();
   }
}
