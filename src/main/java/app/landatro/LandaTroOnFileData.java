/*
 * Holds three optional strings, a grant id, a cash tag and a customer id, compared, hashed and
 * printed in constructor order.
 */
package app.landatro;

import kotlin.jvm.internal.Intrinsics;

import tx.o_2;

public final class LandaTroOnFileData {

    public final String cashTag;
    public final String grantId;
    public final String customerId;

    /**
     * The constructor takes grantId before cashTag, unlike the field declarations, so callers must
     * pass arguments in this order.
     */
    public LandaTroOnFileData(String grantId, String cashTag, String customerId) {
        this.grantId = grantId;
        this.cashTag = cashTag;
        this.customerId = customerId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandaTroOnFileData)) {
            return false;
        }
        LandaTroOnFileData landaTroOnFileData = (LandaTroOnFileData) obj;
        if (!Intrinsics.areEqual(this.grantId, landaTroOnFileData.grantId) || !Intrinsics.areEqual(this.cashTag, landaTroOnFileData.cashTag)) {
            return false;
        }
        return Intrinsics.areEqual(this.customerId, landaTroOnFileData.customerId);
    }

    public final int hashCode() {
        String str = this.grantId;
        // With multiplier 31 and 0 for null, grantId and cashTag both null and customerId "a" give
        // (0*31+0)*31+97 = 97.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.cashTag;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.customerId;
        return hash2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        // The labelled pieces go to two string helpers; the second receives the first's result,
        // customerId and the closing parenthesis.
        return com.huawei.hms.framework.common.b_2.b(o_2.b("LandaTroOnFileData(grantId=", this.grantId, ", cashTag=", this.cashTag,
                ", customerId="), this.customerId, ")");
    }

}
