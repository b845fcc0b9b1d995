/*
 * Immutable UI state for the phone linking path. It carries the same text, validation, loading,
 * error, countdown and callback fields as the email state, plus the selected country prefix. Its
 * linking method is always LinkingMethod.PHONE_NUMBER. copy merges arguments with an existing
 * state under a bit mask, and equals, hashCode and toString cover every field except the fixed
 * inputType.
 */
package app.activation;

import country.CountryCode;

import errors.ErrorMessage;

import hashing.HashCodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import domain.benefit.LinkingMethod;

import validation.ValidationResult;

public final class PhoneActivationUiState implements ActivationUiState {
    public final String text;
    public final ValidationResult userInputValidity;
    public final boolean onValidityChecker;
    public final boolean isLoading;
    public final ErrorMessage error;
    public final int errorCountdownSeconds;
    public final CountryCode countryPhonePrefix;
    public final Function0<Unit> onInputChanged;
    public final LinkingMethod inputType;

    /**
     * Nothing is checked for null here. hashCode later requires text, userInputValidity,
     * countryPhonePrefix and onInputChanged to be non-null, while error may be null.
     */
    public PhoneActivationUiState(String text, ValidationResult userInputValidity, boolean onValidityChecker, boolean isLoading, ErrorMessage error, int errorCountdownSeconds, CountryCode countryPhonePrefix, Function0<Unit> onInputChanged) {
        this.text = text;
        this.userInputValidity = userInputValidity;
        this.onValidityChecker = onValidityChecker;
        this.isLoading = isLoading;
        this.error = error;
        this.errorCountdownSeconds = errorCountdownSeconds;
        this.countryPhonePrefix = countryPhonePrefix;
        this.onInputChanged = onInputChanged;
        // inputType is fixed rather than passed in, so equals leaves it out.
        this.inputType = LinkingMethod.PHONE_NUMBER;
    }

    // Each set bit of mask keeps the value from state instead of the argument.
    public static PhoneActivationUiState copy(PhoneActivationUiState state, String text, ValidationResult userInputValidity, boolean isLoading, ErrorMessage errorMessage, int errorCountdownSeconds, CountryCode countryCode, int mask) {
        // Worked example: mask 126 (2 | 4 | 8 | 16 | 32 | 64) keeps every field from state except
        // text. Mask 64 alone takes every argument except the country, which comes from state.
        if ((mask & 1) != 0) {
            text = state.text;
        }
        String newText = text;
        if ((mask & 2) != 0) {
            userInputValidity = state.userInputValidity;
        }
        ValidationResult validityRule = userInputValidity;
        // copy has no argument for this flag. It is reset to true unless bit 4 copies it from
        // state.
        boolean onInputchanged = true;
        if ((mask & 4) != 0) {
            onInputchanged = state.onValidityChecker;
        }
        if ((mask & 8) != 0) {
            isLoading = state.isLoading;
        }
        boolean newIsLoading = isLoading;
        if ((mask & 16) != 0) {
            errorMessage = state.error;
        }
        ErrorMessage newError = errorMessage;
        if ((mask & 32) != 0) {
            errorCountdownSeconds = state.errorCountdownSeconds;
        }
        // Bit 64 is the only mask bit this class has that the email state lacks; it selects the
        // country source.
        if ((mask & 64) != 0) {
            countryCode = state.countryPhonePrefix;
        }
        // The input-change callback always comes from state and cannot be replaced through copy.
        Function0<Unit> onInputChanged = state.onInputChanged;
        Intrinsics.checkNotNullParameter(newText, "text");
        // Both checks run after masking. A null country or text argument passes when its mask bit
        // takes the value from state, and throws otherwise.
        Intrinsics.checkNotNullParameter(countryCode, "countryPhonePrefix");
        return new PhoneActivationUiState(newText, validityRule, onInputchanged, newIsLoading, newError, errorCountdownSeconds, countryCode, onInputChanged);
    }

    @Override
    public final boolean isAvailable() {
        // The availability value given to BenefitLinkingSource is the isLoading field.
        return this.isLoading;
    }

    @Override
    public final ErrorMessage getErrorMessage() {
        return this.error;
    }

    @Override
    public final int getErrorCountdownSeconds() {
        return this.errorCountdownSeconds;
    }

    @Override
    public final LinkingMethod getLinkingMethod() {
        return this.inputType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneActivationUiState)) {
            return false;
        }
        PhoneActivationUiState phoneActivationUiState = (PhoneActivationUiState) other;

        if (!Intrinsics.areEqual(this.text, phoneActivationUiState.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInputValidity, phoneActivationUiState.userInputValidity)) {
            return false;
        }
        if (this.onValidityChecker != phoneActivationUiState.onValidityChecker) {
            return false;
        }
        if (this.isLoading != phoneActivationUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, phoneActivationUiState.error)) {
            return false;
        }
        if (this.errorCountdownSeconds != phoneActivationUiState.errorCountdownSeconds) {
            return false;
        }
        // The country prefix is compared by identity, not through areEqual like the other object
        // fields.
        if (this.countryPhonePrefix != phoneActivationUiState.countryPhonePrefix) {
            return false;
        }

        if (!Intrinsics.areEqual(this.onInputChanged, phoneActivationUiState.onInputChanged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        // The chain runs text, then validity, then both flags via mixBoolean, then error (0 when
        // null), then the countdown via combineHash.
        int withFlags = HashCodes.mixBoolean(HashCodes.mixBoolean((this.userInputValidity.hashCode() + result) * 31, 31, this.onValidityChecker), 31, this.isLoading);
        ErrorMessage errorMessage = this.error;
        // The country prefix is added after the countdown step and multiplied by 31, and then
        // onInputChanged is added without a multiply.
        return this.onInputChanged.hashCode() + ((this.countryPhonePrefix.hashCode() + app.util.HashUtils.combineHash(this.errorCountdownSeconds, (withFlags + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {

        return "PhoneActivationUiState(text=" + this.text + ", userInputValidity=" + this.userInputValidity + ", onValidityChecker=" + this.onValidityChecker + ", isLoading=" + this.isLoading + ", error=" + this.error + ", errorCountdownSeconds=" + this.errorCountdownSeconds + ", countryPhonePrefix=" + this.countryPhonePrefix + ", onInputChanged=" + this.onInputChanged + ")";
    }
}
