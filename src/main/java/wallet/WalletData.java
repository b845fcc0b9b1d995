/*
 * Value pair of a wallet type and a wallet name, with equality, hashing and a string form over
 * both fields.
 */
package wallet;

import kotlin.jvm.internal.Intrinsics;

public final class WalletData {
    public final String name;
    public final String type;

    /**
     * Type comes before name here, the reverse of the order the fields are declared in.
     */
    public WalletData(String type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletData)) {
            return false;
        }
        WalletData walletData = (WalletData) obj;
        if (!Intrinsics.areEqual(type, walletData.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, walletData.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Type is weighted by 31, so type "a" with name "b" hashes to 97 * 31 + 98 = 3105, while
        // the swapped pair gives 98 * 31 + 97 = 3135.
        return name.hashCode() + (type.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "WalletData(type=" + this.type + ", name=" + this.name + ")";
    }
}
