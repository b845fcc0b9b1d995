/*
 * Immutable snapshot of the personal-data screen: the screen configuration shown, the input state
 * of each field, an optional error and a loading flag. copy derives a new snapshot from an old
 * one. equals and hashCode take all four values into account, so two snapshots with the same
 * content compare as equal.
 */
package app.onboarding.personaldata;

import configscreen.ScreenConfiguration;

import errors.ErrorInfo;
import errors.ErrorMessage;

import app.inputform.InputFieldState;
import inputfield.PersonalDataField;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataUiState {
    public final ScreenConfiguration screenConfiguration;
    public final Map<PersonalDataField, InputFieldState> fields;
    public final ErrorMessage error;
    public final boolean loading;

    public PersonalDataUiState(ScreenConfiguration screenConfiguration, Map<PersonalDataField, InputFieldState> fields, ErrorMessage error, boolean loading) {
        Intrinsics.checkNotNullParameter(screenConfiguration, "screenConfiguration");
        this.screenConfiguration = screenConfiguration;
        this.fields = fields;
        this.error = error;
        this.loading = loading;
    }

    /**
     * Each mask bit chooses the old value over the argument: bit 2 for fields, 4 for error and 8
     * for loading, while screenConfiguration always comes from the old state. Mask 13 (8+4+1) has
     * bit 2 clear, so it takes the new fields and keeps error and loading.
     */
    public static PersonalDataUiState copy(PersonalDataUiState basedonDobUiState, LinkedHashMap fields, ErrorInfo error, boolean loading, int $mask) {
        ScreenConfiguration screenConfiguration = basedonDobUiState.screenConfiguration;
        Map fields2 = ($mask & 2) != 0 ? basedonDobUiState.fields : fields;
        ErrorMessage error2 = ($mask & 4) != 0 ? basedonDobUiState.error : error;
        boolean loading2 = ($mask & 8) != 0 ? basedonDobUiState.loading : loading;
        basedonDobUiState.getClass();
        Intrinsics.checkNotNullParameter(screenConfiguration, "screenConfiguration");
        return new PersonalDataUiState(screenConfiguration, fields2, error2, loading2);
    }

    @Override
    public final boolean equals(Object it) {
        if (this == it) {
            return true;
        }
        if (!(it instanceof PersonalDataUiState)) {
            return false;
        }
        PersonalDataUiState personalDataUiState = (PersonalDataUiState) it;
        // screenConfiguration is compared by reference; fields and error are compared with
        // areEqual.
        if (this.screenConfiguration != personalDataUiState.screenConfiguration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, personalDataUiState.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, personalDataUiState.error)) {
            return false;
        }
        return this.loading == personalDataUiState.loading;
    }

    @Override
    public final int hashCode() {
        // The result is ((config*31 + fields)*31 + error)*31 + loading, where a null error counts
        // as 0; fields is dereferenced, so it must not be null here.
        int priority = this.screenConfiguration.hashCode() * 31;
        int i = (priority + this.fields.hashCode()) * 31;
        ErrorMessage errorMessage = this.error;
        return Boolean.hashCode(this.loading) + ((i + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "AddPersonalDataUiState(screenConfiguration=" + this.screenConfiguration + ", fields=" + this.fields + ", error=" + this.error + ", loading=" + this.loading + ")";
    }
}
