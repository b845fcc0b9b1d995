/*
 * Models the edit form's state as the single subclass InputData, which holds the edit type, the
 * raw input, its validation result, a validityChecker flag and a country. Instances are immutable,
 * so changes go through copy, which rebuilds an InputData with chosen fields replaced. equals and
 * hashCode cover all five fields.
 */
package app.editinfo;

import country.CountryCode;

import validation.ValidationResult;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditInfoState {

  public static final class InputData extends EditInfoState {

    public final EditType editType;

    public final String userInput;

    public final ValidationResult userInputValidity;
    public final boolean validityChecker;
    public final CountryCode country;

    public InputData(EditType editType, String userInput, ValidationResult userInputValidity, boolean validityChecker, CountryCode country) {
      this.editType = editType;
      this.userInput = userInput;
      this.userInputValidity = userInputValidity;
      this.validityChecker = validityChecker;
      this.country = country;
    }

    /**
     * Each set bit in mask keeps the old field: 2 keeps userInput, 4 keeps userInputValidity, 8
     * keeps validityChecker and 16 keeps country. editType is always kept. For example, with mask
     * 19 (16 + 2 + 1) userInput and country are kept, and the passed validity and checker are
     * used. A null passed for a field whose bit is clear fails the not-null checks.
     */
    public static InputData copy(InputData inputData, String userInput, ValidationResult userInputValidity, boolean validityChecker, CountryCode country, int mask) {
      EditType editType = inputData.editType;
      if ((mask & 2) != 0) {
        userInput = inputData.userInput;
      }
      if ((mask & 4) != 0) {
        userInputValidity = inputData.userInputValidity;
      }
      if ((mask & 8) != 0) {
        validityChecker = inputData.validityChecker;
      }
      if ((mask & 16) != 0) {
        country = inputData.country;
      }
      Intrinsics.checkNotNullParameter(editType, "editType");
      Intrinsics.checkNotNullParameter(userInput, "userInput");
      Intrinsics.checkNotNullParameter(userInputValidity, "userInputValidity");
      Intrinsics.checkNotNullParameter(country, "country");
      return new InputData(editType, userInput, userInputValidity, validityChecker, country);
    }

    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof InputData)) {
        return false;
      }
      InputData inputData = (InputData) obj;
      if (this.editType != inputData.editType || !Intrinsics.areEqual(this.userInput, inputData.userInput) || !Intrinsics.areEqual(this.userInputValidity, inputData.userInputValidity) || this.validityChecker != inputData.validityChecker || this.country != inputData.country) {
        return false;
      }
      return true;
    }

    public final int hashCode() {
      // This is a 31-multiplier fold starting from editType, so the order of the fields affects
      // the result.
      return this.country.hashCode() + 31 * (Boolean.hashCode(this.validityChecker) + 31 * (this.userInputValidity.hashCode() + 31 * (this.userInput.hashCode() + 31 * this.editType.hashCode())));
    }

    public final String toString() {
      return "InputData(editType=" + this.editType + ", userInput=" + this.userInput + ", userInputValidity=" + this.userInputValidity + ", validityChecker=" + this.validityChecker + ", country=" + this.country + ")";
    }

    /**
     * A fresh state starts with new ValidationResult(null, true) and validityChecker set to false.
     */
    public InputData(EditType editType, String userInput, CountryCode country) {
      this(editType, userInput, new ValidationResult(null, true), false, country);
    }
  }
}
