/*
 * Immutable pair of a user's state and a PIN status with value equality, produced by the toast
 * coroutine when a toast is due.
 */
package dalmeria;

import kotlin.jvm.internal.Intrinsics;

import domain.user.DalmeRiaState;

import app.biometric.SecretsStatus;

public final class DalmeRiaToastData {
    /**
     * May be null, unlike pinStatus; hashCode maps null to 0.
     */
    public final DalmeRiaState authStatus;
    public final SecretsStatus.PinStatus pinStatus;

    public DalmeRiaToastData(DalmeRiaState dalmeRiaState, SecretsStatus.PinStatus pinStatus) {
        Intrinsics.checkNotNullParameter(pinStatus, "pinStatus");
        this.authStatus = dalmeRiaState;
        this.pinStatus = pinStatus;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DalmeRiaToastData)) {
            return false;
        }
        DalmeRiaToastData dalmeRiaToastData = (DalmeRiaToastData) object;
        // Both fields compare with ==, by identity, not with equals.
        if (this.authStatus != dalmeRiaToastData.authStatus) {
            return false;
        }
        return this.pinStatus == dalmeRiaToastData.pinStatus;
    }

    @Override
    public final int hashCode() {
        // 31-based combination: with authStatus null, the hash is just pinStatus.hashCode().
        return ((this.authStatus == null ? 0 : this.authStatus.hashCode()) * 31) + this.pinStatus.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed for authStatus is dalmeRiaStatus.
        return "DalmeRiaToastData(dalmeRiaStatus=" + this.authStatus + ", pinStatus=" + this.pinStatus + ')';
    }
}
