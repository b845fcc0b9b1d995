/*
 * Immutable state of the info screen: the configuration, which button (if any) is loading, and an
 * optional error for the banner. equals, hashCode and toString cover all three fields.
 */
package app.onboarding.info;

import app.error.ErrorInfo;
import app.error.ErrorMessage;

import ph0.Intrinsics;

public final class InfoUiState {
    public final InfoConfiguration configuration;
    /**
     * ButtonType.NONE means no button is loading. hashCode calls loading.hashCode(), so it needs a
     * non-null value here.
     */
    public final ButtonType loading;
    public final ErrorMessage error;

    public InfoUiState(InfoConfiguration configuration,
                          ButtonType loading,
                          ErrorMessage error) {
        // Only configuration is checked for null; loading and error are stored as given.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
        this.loading = loading;
        this.error = error;
    }

    public InfoUiState(InfoConfiguration configuration) {
        this(configuration, ButtonType.NONE, null);
    }

    /**
     * Keeps the configuration from state and replaces the other two fields.
     */
    public static InfoUiState copy(InfoUiState state, ButtonType loading, ErrorInfo error) {
        InfoConfiguration configuration = state.configuration;
        return new InfoUiState(configuration, loading, error);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfoUiState)) {
            return false;
        } else {
            InfoUiState state = (InfoUiState) other;
            if (!Intrinsics.areEqual(this.configuration, state.configuration)) {
                return false;
            } else if (this.loading != state.loading) {
                return false;
            } else {
                return Intrinsics.areEqual(this.error, state.error);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computed as (configuration.hashCode() * 31 + loading.hashCode()) * 31, plus the error's
        // hash, or plus 0 when there is no error.
        int result = this.configuration.hashCode() * 31;
        result = (this.loading.hashCode() + result) * 31;
        ErrorMessage error = this.error;
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "InfoUiState(configuration=" + this.configuration + ", loading=" + this.loading + ", error=" + this.error + ")";
    }
}
