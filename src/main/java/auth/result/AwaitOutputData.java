/*
 * Carries a validity flag and an optional payment method type as a component output with value
 * equality. equals and hashCode use both fields. A null paymentMethodType equals only another null
 * and adds 0 to the hash, so two outputs with isValid true and no type are equal.
 */
package auth.result;

import app.session.ComponentOutput;

import kotlin.jvm.internal.Intrinsics;

public final class AwaitOutputData implements ComponentOutput {
    public final boolean isValid;

    public final String paymentMethodType;

    public AwaitOutputData(boolean z, String str) {
        this.isValid = z;
        this.paymentMethodType = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwaitOutputData)) {
            return false;
        }
        AwaitOutputData awaitOutputData = (AwaitOutputData) obj;
        if (this.isValid != awaitOutputData.isValid) {
            return false;
        }
        return Intrinsics.areEqual(this.paymentMethodType, awaitOutputData.paymentMethodType);
    }

    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.isValid) * 31;
        String str = this.paymentMethodType;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "AwaitOutputData(isValid=" + this.isValid + ", paymentMethodType=" + this.paymentMethodType + ')';
    }
}
