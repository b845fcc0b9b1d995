/*
 * Mutable form of the store-payment choice and authorization data, with value equality and hashing
 * over both fields.
 */
package app.landatro;

import kotlin.jvm.internal.Intrinsics;

public final class LandaTroInputData {

    public boolean isStorePaymentSelected;
    public LandaTroAuthorizationData authorizationData;

    public LandaTroInputData() {
        // Both constructors leave isStorePaymentSelected false and authorizationData null.
        this(0);
    }

    public LandaTroInputData(int i) {
        this.isStorePaymentSelected = false;
        this.authorizationData = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandaTroInputData)) {
            return false;
        }
        LandaTroInputData landaTroInputData = (LandaTroInputData) obj;
        if (this.isStorePaymentSelected != landaTroInputData.isStorePaymentSelected) {
            return false;
        }
        return Intrinsics.areEqual(this.authorizationData, landaTroInputData.authorizationData);
    }

    public final int hashCode() {
        // Both fields are reassignable, so hashCode changes whenever they are; an instance whose
        // fields change while it sits in a hash-based collection will not be found there by its
        // new hash.
        int hash = Boolean.hashCode(this.isStorePaymentSelected) * 31;
        LandaTroAuthorizationData landaTroAuthorizationData = this.authorizationData;
        return hash + (landaTroAuthorizationData == null ? 0 : landaTroAuthorizationData.hashCode());
    }

    public final String toString() {
        return "LandaTroInputData(isStorePaymentSelected=" + this.isStorePaymentSelected + ", authorizationData=" + this.authorizationData + ")";
    }

}
