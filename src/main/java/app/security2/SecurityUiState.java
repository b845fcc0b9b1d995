/*
 * Value pairing the loaded SecretsResult with the MasterSwitchUiState for the switch row.
 * SecurityContent reads the switch flags and actionsAvailable from data and the row layout from
 * masterSwitchUi.
 */
package app.security2;

import app.security.SecretsResult;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityUiState {
    public final SecretsResult data;
    public final MasterSwitchUiState masterSwitchUi;

    public SecurityUiState(SecretsResult secretsResult, MasterSwitchUiState masterSwitchUiState) {
        // data must be non-null and is checked when the object is built.
        Intrinsics.checkNotNullParameter(secretsResult, "data");
        this.data = secretsResult;
        this.masterSwitchUi = masterSwitchUiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityUiState)) {
            return false;
        }
        SecurityUiState securityUiState = (SecurityUiState) obj;

        if (!Intrinsics.areEqual(this.data, securityUiState.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterSwitchUi, securityUiState.masterSwitchUi)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies data's hash by 31 and adds masterSwitchUi's hash, covering the same two
        // fields that equals compares.
        int hashCode = this.data.hashCode() * 31;
        MasterSwitchUiState masterSwitchUiState = this.masterSwitchUi;
        return hashCode + masterSwitchUiState.hashCode();
    }

    @Override
    public final String toString() {
        return "SecurityUiState(data=" + this.data + ", masterSwitchUi=" + this.masterSwitchUi + ")";
    }
}
