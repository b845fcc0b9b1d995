/*
 * Value object for the login-method screen: the options offered, a loading flag per option and an
 * optional error message, all held in final fields. The view model's update loops replace it
 * through copyWithLoadingStates$default, which keeps the options and swaps the flags and error,
 * and Content reads all three fields. equals and hashCode both cover every field, so a rebuilt
 * state with equal parts counts as equal to the previous one.
 */
package app.login.ui;

import errors.ErrorInfo;
import errors.ErrorMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import onboarding.LoginMethod;

public final class SelectLoginMethodUiState {
    public final ErrorMessage errorDescription;
    public final Map<LoginMethod, Boolean> loadingStates;
    public final List<LoginMethod> onboardingOptions;

    public SelectLoginMethodUiState() {
        // Flag 7 sets bits 1 and 2, so the state starts with an empty map, an empty list and no
        // error.
        this(null, null, 7);
    }

    public SelectLoginMethodUiState(Map<LoginMethod, Boolean> loadingStates, List<? extends LoginMethod> onboardingOptions, ErrorMessage errorMessage) {
        Intrinsics.checkNotNullParameter(loadingStates, "loadingStates");
        Intrinsics.checkNotNullParameter(onboardingOptions, "onboardingOptions");
        this.loadingStates = loadingStates;
        this.onboardingOptions = (List<LoginMethod>) onboardingOptions;
        this.errorDescription = errorMessage;
    }

    /**
     * Only the options come from the old state. The new map and the ErrorInfo, used as the
     * ErrorMessage, replace the old ones, and a null ErrorInfo clears the error.
     */
    public static SelectLoginMethodUiState copyWithLoadingStates$default(SelectLoginMethodUiState selectLoginMethodUiState, LinkedHashMap linkedHashMap, ErrorInfo errorInfo) {
        List<LoginMethod> onboardingOptions = selectLoginMethodUiState.onboardingOptions;
        Intrinsics.checkNotNullParameter(onboardingOptions, "onboardingOptions");
        return new SelectLoginMethodUiState(linkedHashMap, onboardingOptions, errorInfo);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectLoginMethodUiState)) {
            return false;
        }
        SelectLoginMethodUiState selectLoginMethodUiState = (SelectLoginMethodUiState) obj;
        // Two states are equal only when all three fields are equal; a null error matches only
        // another null error.
        if (Intrinsics.areEqual(this.loadingStates, selectLoginMethodUiState.loadingStates) && Intrinsics.areEqual(this.onboardingOptions, selectLoginMethodUiState.onboardingOptions) && Intrinsics.areEqual(this.errorDescription, selectLoginMethodUiState.errorDescription)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The loadingStates hash times 31 and the options go to HashUtils.combineHash with 31,
        // then the error's hash is added, with 0 for a null error.
        int hash = app.util.HashUtils.combineHash(this.onboardingOptions, this.loadingStates.hashCode() * 31, 31);
        ErrorMessage errorMessage = this.errorDescription;
        return hash + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    public final String toString() {
        return "SelectLoginMethodUiState(loadingStates=" + this.loadingStates + ", onboardingOptions=" + this.onboardingOptions + ", errorDescription=" + this.errorDescription + ")";
    }

    /**
     * Bit 1 of i substitutes an empty map for the map, and bit 2 substitutes an empty list for the
     * list. With a bit clear, the argument is used and must be non-null.
     */
    public SelectLoginMethodUiState(LinkedHashMap linkedHashMap, ArrayList arrayList, int i) {
        this((i & 1) != 0 ? kotlin.collections.MapsKt.emptyMap() : linkedHashMap, (i & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : arrayList, (ErrorMessage) null);
    }
}
