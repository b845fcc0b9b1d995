/*
 * Screen state for the launcher welcome screen, with two cases shown here. LoadedData carries
 * button, loading and error fields; UnsupportedAppVersion is a singleton.
 * LauncherWelcomeViewModel.toUiState builds these from a Resource, and LauncherWelcome picks its
 * layout by testing for LoadedData.
 */
package app.ui.screens;

import app.ui.error.ErrorInfo;
import app.ui.error.ErrorMessage;

import g0.f0_2;

import ph0.Intrinsics;

public abstract class LauncherWelcomeState {

    public static final class LoadedData extends LauncherWelcomeState {
        public final boolean isEnabledButton;
        public final boolean isLoading;

        public final ErrorMessage errorDescription;

        /**
         * The error arrives as ErrorInfo but is stored as ErrorMessage, so ErrorInfo must be
         * assignable to it. A null value means no error, and in that case the start button
         * navigates instead of retrying.
         */
        public LoadedData(boolean isEnabledButton, ErrorInfo errorDescription, boolean isLoading) {
            this.isEnabledButton = isEnabledButton;
            this.errorDescription = errorDescription;
            this.isLoading = isLoading;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadedData)) {
                return false;
            }
            LoadedData loadedData = (LoadedData) obj;
            if (this.isEnabledButton != loadedData.isEnabledButton) {
                return false;
            }
            ErrorMessage errorMessage = this.errorDescription;
            return Intrinsics.c(errorMessage, loadedData.errorDescription) && this.isLoading == loadedData.isLoading;
        }

        public final int hashCode() {
            int iHashCode = Boolean.hashCode(this.isEnabledButton) * 31;
            ErrorMessage errorMessage = this.errorDescription;
            // The hash folds the fields in the order isEnabledButton, errorDescription, isLoading
            // with factor 31, counting a null error as 0. Example: true, null, false gives (1231 *
            // 31 + 0) * 31 + 1237 = 1184228.
            return Boolean.hashCode(this.isLoading) + ((iHashCode + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("LoadedData(isEnabledButton=");
            sb.append(this.isEnabledButton);
            sb.append(", errorDescription=");
            sb.append(this.errorDescription);
            sb.append(", isLoading=");
            return f0_2.a(sb, this.isLoading, ")");
        }
    }

    /**
     * Carries no data: any two instances compare equal and hashCode is a fixed constant, so
     * INSTANCE stands for the whole case.
     */
    public static final class UnsupportedAppVersion extends LauncherWelcomeState {
        public static final UnsupportedAppVersion INSTANCE = new UnsupportedAppVersion();

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof UnsupportedAppVersion);
        }

        public final int hashCode() {
            return 1932832752;
        }

        public final String toString() {
            return "UnsupportedAppVersion";
        }
    }
}
