/*
 * Immutable state of the PIN field: the typed input, a loading flag, biometry availability and an
 * optional error resource. It has value-based equality, so composers and flows can tell when the
 * state really changed.
 */
package app.pinentry;

import kotlin.jvm.internal.Intrinsics;

public final class PinEntryInputState {
    /**
     * Null means no error; any non-null value makes the input show as an error.
     */
    public final Integer error;
    public final String input;
    public final boolean isBiometryAvailable;
    public final boolean isLoading;

    /**
     * Builds the empty initial state: input "", not loading, no biometry, no error.
     */
    public PinEntryInputState() {
        this(0);
    }

    public PinEntryInputState(String str, boolean z, boolean z2, Integer num) {
        this.input = str;
        this.isLoading = z;
        this.isBiometryAvailable = z2;
        this.error = num;
    }

    public PinEntryInputState(int mask) {
        this("", false, false, null);
    }

    // Each field whose bit is set in mask is taken from the given state
    public static PinEntryInputState copy(PinEntryInputState state, String input, boolean isLoading, boolean isBiometryAvailable, Integer error, int mask) {
        String newInput;
        boolean newIsLoading;
        boolean newIsBiometryAvailable;
        Integer newError;
        if ((mask & 1) != 0) {
            newInput = state.input;
        } else {
            newInput = input;
        }
        if ((mask & 2) != 0) {
            newIsLoading = state.isLoading;
        } else {
            newIsLoading = isLoading;
        }
        if ((mask & 4) != 0) {
            newIsBiometryAvailable = state.isBiometryAvailable;
        } else {
            newIsBiometryAvailable = isBiometryAvailable;
        }
        if ((mask & 8) != 0) {
            newError = state.error;
        } else {
            newError = error;
        }
        // Forces a null state to fail even when the mask reads none of its fields.
        state.getClass();
        // The chosen input must not be null, whether it came from the state or from the argument.
        Intrinsics.checkNotNullParameter(newInput, "input");
        return new PinEntryInputState(newInput,
                newIsLoading,
                newIsBiometryAvailable,
                newError);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinEntryInputState)) {
            return false;
        }
        PinEntryInputState uiState = (PinEntryInputState) obj;
        // areEqual treats two null errors as equal, so states without an error compare by their
        // other three fields.
        if (!Intrinsics.areEqual(this.input, uiState.input)) {
            return false;
        }
        if (this.isLoading != uiState.isLoading) {
            return false;
        }
        if (this.isBiometryAvailable != uiState.isBiometryAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, uiState.error)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier hash from all four fields. A null error adds 0, so states
        // that are equal under equals get the same hash.
        int result = ((this.input.hashCode() * 31 + Boolean.hashCode(this.isLoading)) * 31 + Boolean.hashCode(this.isBiometryAvailable)) * 31;
        Integer num = this.error;
        return result + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "PinEntryInputState(input=" + this.input + ", isLoading=" +
                this.isLoading + ", isBiometryAvailable=" +
                this.isBiometryAvailable + ", error=" +
                this.error + ")";
    }
}
