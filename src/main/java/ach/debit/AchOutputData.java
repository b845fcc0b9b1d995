/*
 * Immutable snapshot of the ACH form after validation. It pairs each typed field with its
 * validation state and carries the address state, the address UI mode and two store-payment flags.
 * isValid decides whether the form counts as complete, and equals and hashCode compare every
 * field.
 */
package ach.debit;

import address.AddressState;
import addressui.AddressUiState;
import boolhash.BooleanHashing;
import componentcore.OutputData;
import componentcore.ValidatedField;
import app.session.ValidationState;
import jvminternal.Intrinsics;
import objecthash.HashCombiner;
import tostring.ToStringBuilderKt;

public final class AchOutputData implements OutputData {
    public final ValidatedField<String> bankAccountNumber;
    public final ValidatedField<String> bankLocationId;
    public final ValidatedField<String> ownerName;
    public final AddressState addressState;
    public final AddressUiState addressUIState;
    /**
     * Neither store-payment flag is consulted by isValid, so they never affect whether the form is
     * valid.
     */
    public final boolean shouldStorePaymentMethod;
    public final boolean showStorePaymentField;

    public AchOutputData(ValidatedField<String> bankAccountNumber, ValidatedField<String> bankLocationId,
            ValidatedField<String> ownerName, AddressState addressState, AddressUiState addressUIState,
            boolean shouldStorePaymentMethod, boolean showStorePaymentField) {
        this.bankAccountNumber = bankAccountNumber;
        this.bankLocationId = bankLocationId;
        this.ownerName = ownerName;
        this.addressState = addressState;
        this.addressUIState = addressUIState;
        this.shouldStorePaymentMethod = shouldStorePaymentMethod;
        this.showStorePaymentField = showStorePaymentField;
    }

    /**
     * Returns true only when the account number, bank location ID and owner name states are each
     * ValidationState.Valid and addressState.isValid() holds. The checks run in that order and
     * stop at the first failure, so a non-Valid account number returns false without touching the
     * address state.
     */
    public final boolean isValid() {
        ValidationState accountState = bankAccountNumber.state;
        if (accountState instanceof ValidationState.Valid) {
            ValidationState locationState = bankLocationId.state;
            if (locationState instanceof ValidationState.Valid) {
                ValidationState ownerState = this.ownerName.state;
                if (ownerState instanceof ValidationState.Valid && addressState.isValid()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AchOutputData)) {
            return false;
        }
        AchOutputData other = (AchOutputData) o;
        if (!Intrinsics.areEqual(bankAccountNumber, other.bankAccountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankLocationId, other.bankLocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(ownerName, other.ownerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(addressState, other.addressState)) {
            return false;
        }
        // addressUIState is compared by reference, not through Intrinsics.areEqual like the other
        // object fields.
        if (addressUIState != other.addressUIState) {
            return false;
        }
        if (shouldStorePaymentMethod != other.shouldStorePaymentMethod) {
            return false;
        }
        return showStorePaymentField == other.showStorePaymentField;
    }

    @Override
    public final int hashCode() {
        // Folds all seven fields in declaration order with multiplier 31, the same fields equals
        // checks, so equal snapshots share a hash. bankAccountNumber, addressState and
        // addressUIState are dereferenced directly and must be non-null.
        int i = this.bankAccountNumber.hashCode() * 31;
        int hash = HashCombiner.combine(bankLocationId, i, 31);
        int hash1 = HashCombiner.combine(ownerName, hash, 31);
        int i2 = (addressState.hashCode() + hash1) * 31;
        int hash2 = BooleanHashing.combine((addressUIState.hashCode() + i2) * 31, 31, shouldStorePaymentMethod);
        return Boolean.hashCode(showStorePaymentField) + hash2;
    }

    @Override
    public final String toString() {
        return ToStringBuilderKt.appendLast(new StringBuilder("DorreRioOutputData(bankAccountNumber=")
                .append(bankAccountNumber)
                .append(", bankLocationId=").append(bankLocationId).append(", ownerName=").append(ownerName)
                .append(", addressState=")
                .append(addressState).append(", addressUIState=").append(addressUIState)
                .append(", shouldStorePaymentMethod=").append(shouldStorePaymentMethod)
                .append(", showStorePaymentField="), showStorePaymentField, ")");
    }
}
