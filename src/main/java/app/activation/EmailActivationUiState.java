/*
 * Immutable UI state for the email linking path, holding the typed text, its validation result,
 * loading and error data, an error countdown and an input-change callback. Its linking method is
 * always LinkingMethod.EMAIL. copy builds a new state from an existing one, using a bit mask to
 * choose which fields come from the old state. equals, hashCode and toString cover every field
 * except the fixed inputType.
 */
package app.activation;

import errors.ErrorMessage;

import hashing.HashCodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import domain.benefit.LinkingMethod;

import validation.ValidationResult;

public final class EmailActivationUiState implements ActivationUiState {
    public final String text;
    public final ValidationResult userInputValidity;
    public final boolean onValidityChecker;
    public final boolean isLoading;
    public final ErrorMessage error;
    public final int errorCountdownSeconds;
    public final Function0<Unit> onInputChanged;
    public final LinkingMethod inputType;

    /**
     * No argument is checked for null here. hashCode later needs text, validityRule and
     * onInputChanged to be non-null, while errorMessage may be null.
     */
    public EmailActivationUiState(String text, ValidationResult validityRule, boolean onInputchanged, boolean isLoading, ErrorMessage errorMessage, int errorCountdownSeconds, Function0<Unit> onInputChanged) {
        this.text = text;
        this.userInputValidity = validityRule;
        this.onValidityChecker = onInputchanged;
        this.isLoading = isLoading;
        this.error = errorMessage;
        this.errorCountdownSeconds = errorCountdownSeconds;
        this.onInputChanged = onInputChanged;
        // inputType is not a constructor argument, so two instances never differ by it, and equals
        // does not compare it.
        this.inputType = LinkingMethod.EMAIL;
    }

    // Each set bit of mask keeps the value from state instead of the argument.
    public static EmailActivationUiState copy(EmailActivationUiState state, String text, ValidationResult userInputValidity, boolean isLoading, ErrorMessage errorMessage, int errorCountdownSeconds, int mask) {
        // Worked example: mask 62 (2 | 4 | 8 | 16 | 32) takes only text from the argument and
        // every other field from state. Mask 0 uses every argument.
        if ((mask & 1) != 0) {
            text = state.text;
        }
        String newText = text;
        if ((mask & 2) != 0) {
            userInputValidity = state.userInputValidity;
        }
        ValidationResult validityRule = userInputValidity;
        // copy has no argument for this flag. When bit 4 is clear the flag becomes true, so a
        // caller that wants to keep the old value must set bit 4.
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
        // The callback is always carried over from state; copy cannot replace it.
        Function0<Unit> onInputChanged = state.onInputChanged;
        // Only text is checked for null, and only after masking. A null text argument is therefore
        // accepted when bit 1 takes text from state.
        Intrinsics.checkNotNullParameter(newText, "text");
        return new EmailActivationUiState(newText, validityRule, onInputchanged, newIsLoading, newError, errorCountdownSeconds, onInputChanged);
    }

    @Override
    public final boolean isAvailable() {
        // The availability reported to BenefitLinkingSource is the isLoading field.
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
        // Fields are compared in declaration order and the first difference returns false. error
        // is compared with null-aware areEqual, and onInputChanged relies on the function object's
        // own equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailActivationUiState)) {
            return false;
        }
        EmailActivationUiState emailActivationUiState = (EmailActivationUiState) other;

        if (!Intrinsics.areEqual(this.text, emailActivationUiState.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInputValidity, emailActivationUiState.userInputValidity)) {
            return false;
        }
        if (this.onValidityChecker != emailActivationUiState.onValidityChecker) {
            return false;
        }
        if (this.isLoading != emailActivationUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, emailActivationUiState.error)) {
            return false;
        }
        if (this.errorCountdownSeconds != emailActivationUiState.errorCountdownSeconds) {
            return false;
        }

        if (!Intrinsics.areEqual(this.onInputChanged, emailActivationUiState.onInputChanged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes in a 31-multiplier chain: text, then validity, then both flags through
        // mixBoolean, then error (0 when null), then the countdown through combineHash.
        // onInputChanged is added last without a further multiply.
        int result = this.text.hashCode() * 31;
        int withFlags = HashCodes.mixBoolean(HashCodes.mixBoolean((this.userInputValidity.hashCode() + result) * 31, 31, this.onValidityChecker), 31, this.isLoading);
        ErrorMessage errorMessage = this.error;
        return this.onInputChanged.hashCode() + app.util.HashUtils.combineHash(this.errorCountdownSeconds, (withFlags + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {

        return "EmailActivationUiState(text=" + this.text + ", userInputValidity=" + this.userInputValidity + ", onValidityChecker=" + this.onValidityChecker + ", isLoading=" + this.isLoading + ", error=" + this.error + ", errorCountdownSeconds=" + this.errorCountdownSeconds + ", onInputChanged=" + this.onInputChanged + ")";
    }
}
