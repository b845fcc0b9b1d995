/*
 * Immutable value holding one type and its two flags, with equality and hashing over all three
 * fields.
 */
package app.site;

import kotlin.jvm.internal.Intrinsics;


public final class UserRelationsLocal {
    public final boolean agreement;
    public final boolean contractPrice;
    public final String type;

    public UserRelationsLocal(String type, boolean contractPrice, boolean agreement) {
        // A null type throws here, so type is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.contractPrice = contractPrice;
        this.agreement = agreement;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRelationsLocal)) {
            return false;
        }
        UserRelationsLocal userRelationsLocal = (UserRelationsLocal) obj;
        return Intrinsics.areEqual(this.type, userRelationsLocal.type) && this.contractPrice == userRelationsLocal.contractPrice && this.agreement == userRelationsLocal.agreement;
    }

    public int hashCode() {
        // Combines as (type hash × 31 + contractPrice hash) × 31 + agreement hash, where
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal objects always hash
        // alike.
        return Boolean.hashCode(this.agreement) + ((this.type.hashCode() * 31) + Boolean.hashCode(this.contractPrice)) * 31;
    }

    public String toString() {
        // Produces text such as UserRelationsLocal(type=a, contractPrice=true, agreement=false).
        StringBuilder builder = new StringBuilder("UserRelationsLocal(type=");
        builder.append(this.type);
        builder.append(", contractPrice=");
        builder.append(this.contractPrice);
        builder.append(", agreement=");
        builder.append(this.agreement);
        builder.append(")");
        return builder.toString();
    }
}
