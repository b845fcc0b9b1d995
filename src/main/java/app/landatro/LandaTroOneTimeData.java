/*
 * Holds an optional grant id and customer id, with value equality, hashing and a labelled
 * toString.
 */
package app.landatro;

import kotlin.jvm.internal.Intrinsics;

public final class LandaTroOneTimeData {

    public final String grantId;
    public final String customerId;

    public LandaTroOneTimeData(String grantId, String customerId) {
        this.grantId = grantId;
        this.customerId = customerId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandaTroOneTimeData)) {
            return false;
        }
        LandaTroOneTimeData landaTroOneTimeData = (LandaTroOneTimeData) obj;
        if (!Intrinsics.areEqual(this.grantId, landaTroOneTimeData.grantId)) {
            return false;
        }
        return Intrinsics.areEqual(this.customerId, landaTroOneTimeData.customerId);
    }

    public final int hashCode() {
        String str = this.grantId;
        // A null field counts as 0: grantId "a" with customerId null hashes to 97*31 = 3007.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.customerId;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // The helper is passed the labels, both values and the closing parenthesis in printed
        // order.
        return org.bouncycastle.jcajce.provider.digest.a_2.a("LandaTroOneTimeData(grantId=", this.grantId, ", customerId=", this.customerId, ")");
    }

}
