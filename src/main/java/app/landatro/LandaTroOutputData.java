/*
 * Exposes the final store-payment choice and authorization data as an l_2 value. Equality checks
 * the flag first, then compares authorization data with Intrinsics.areEqual, and toString prints
 * both fields.
 */
package app.landatro;

import kotlin.jvm.internal.Intrinsics;

import app.session.l_2;

/**
 * Immutable counterpart of LandaTroInputData with the same two fields and the same equality
 * rules.
 */
public final class LandaTroOutputData implements l_2 {

    public final boolean isStorePaymentSelected;
    public final LandaTroAuthorizationData authorizationData;

    public LandaTroOutputData(boolean isStorePaymentSelected, LandaTroAuthorizationData authorizationData) {
        this.isStorePaymentSelected = isStorePaymentSelected;
        this.authorizationData = authorizationData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandaTroOutputData)) {
            return false;
        }
        LandaTroOutputData landaTroOutputData = (LandaTroOutputData) obj;
        if (this.isStorePaymentSelected != landaTroOutputData.isStorePaymentSelected) {
            return false;
        }
        return Intrinsics.areEqual(this.authorizationData, landaTroOutputData.authorizationData);
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so true with null authorization
        // data hashes to 1231*31 = 38161.
        int hash = Boolean.hashCode(this.isStorePaymentSelected) * 31;
        LandaTroAuthorizationData landaTroAuthorizationData = this.authorizationData;
        return hash + (landaTroAuthorizationData == null ? 0 : landaTroAuthorizationData.hashCode());
    }

    public final String toString() {
        return "LandaTroOutputData(isStorePaymentSelected=" + this.isStorePaymentSelected + ", authorizationData=" + this.authorizationData + ")";
    }

}
