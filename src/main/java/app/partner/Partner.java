/*
 * Immutable record of a partner's type, name, logo URL and active flag, with field-by-field
 * equality, hashing and text form.
 */
package app.partner;

import kotlin.jvm.internal.Intrinsics;

public final class Partner {
    public final boolean active;
    public final String logoUrl;
    public final String name;
    public final String partnerType;

    public Partner(String partnerType, String name, String logoUrl, boolean active) {
        this.partnerType = partnerType;
        this.name = name;
        this.logoUrl = logoUrl;
        this.active = active;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Partner)) {
            return false;
        }
        Partner that = (Partner) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals works with null strings. Fields
        // are compared in declaration order and the first mismatch returns.
        if (!Intrinsics.areEqual(this.partnerType, that.partnerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) {
            return false;
        }
        return this.active == that.active;
    }

    public int hashCode() {
        // Each string has hashCode called on it directly, so all three must be non-null here. Each
        // running total is multiplied by 31 before the next field is added, ending with
        // Boolean.hashCode(active).
        return Boolean.hashCode(this.active) + ((this.logoUrl.hashCode() + ((this.name.hashCode() + (this.partnerType.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "Partner(partnerType=" + this.partnerType + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", active=" + this.active + ")";
    }
}
