/*
 * Mutable holder for what has been typed into the ACH form: account number, bank location ID,
 * owner name, address input and the store-payment switch. Equality, hashing and toString cover all
 * five fields, so two holders with the same entries compare equal.
 */
package ach.debit;

import componentcore.AddressInput;
import jvminternal.Intrinsics;
import stringhash.StringHashing;
import text.TextConcat;
import tostring.ToStringBuilderKt;

public final class AchInputData {
    public String bankAccountNumber;
    public String bankLocationId;
    public String ownerName;
    public final AddressInput address;
    public boolean isStorePaymentMethodSwitchChecked;

    public AchInputData() {
        this(0);
    }

    /**
     * Every instance starts blank: empty strings, an unchecked switch and a new AddressInput
     * created with null.
     */
    public AchInputData(int i) {
        AddressInput addressInput = new AddressInput(null);
        bankAccountNumber = "";
        bankLocationId = "";
        ownerName = "";
        address = addressInput;
        isStorePaymentMethodSwitchChecked = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AchInputData)) {
            return false;
        }
        AchInputData other = (AchInputData) o;
        if (!Intrinsics.areEqual(bankAccountNumber, other.bankAccountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankLocationId, other.bankLocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(ownerName, other.ownerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        return isStorePaymentMethodSwitchChecked == other.isStorePaymentMethodSwitchChecked;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. bankAccountNumber is
        // dereferenced directly, so assigning null to it makes hashCode throw.
        int hash = StringHashing.combine(StringHashing.combine(bankAccountNumber.hashCode() * 31, 31, bankLocationId),
                31, ownerName);
        int i = (address.hashCode() + hash) * 31;
        return Boolean.hashCode(isStorePaymentMethodSwitchChecked) + i;
    }

    @Override
    public final String toString() {
        return ToStringBuilderKt.appendLast(TextConcat.builder("DorreRioInputData(bankAccountNumber=",
                        bankAccountNumber, ", bankLocationId=", bankLocationId, ", ownerName=")
                .append(ownerName).append(", address=").append(address)
                .append(", isStorePaymentMethodSwitchChecked="), isStorePaymentMethodSwitchChecked, ")");
    }
}
