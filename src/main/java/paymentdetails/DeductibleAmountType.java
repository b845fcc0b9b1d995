/*
 * Serializable value pair of a type and a name, compared and hashed on both fields.
 */
package paymentdetails;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DeductibleAmountType implements Serializable {
    public final String name;
    public final String type;

    /**
     * Parameters come as type then name, the reverse of the field declaration order, so callers
     * must not swap them.
     */
    public DeductibleAmountType(String type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeductibleAmountType)) {
            return false;
        }
        DeductibleAmountType other = (DeductibleAmountType) obj;
        return Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // Computed as type hash times 31 plus name hash. For example, a type hash of 2 and a name
        // hash of 5 give 2*31 + 5 = 67.
        return this.name.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeductibleAmountType(type=" + this.type + ", name=" + this.name + ")";
    }
}
