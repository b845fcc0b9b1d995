/*
 * Immutable snapshot of the Boleto form's per-field output, implementing l_2. Each text input has
 * a j_2<String> state, and the address has a state and a UI setting. Two flags record email
 * visibility and the send-email choice. Instances are compared by value over all eight fields.
 */
package app.boleto;

import f3.n_2;

import i1.q3_2;

import kotlin.jvm.internal.Intrinsics;

import lk.b_2;

import mk.f_2;

import app.session.j_2;
import app.session.l_2;

public final class BoletoOutputData implements l_2 {
    public final j_2<String> firstNameState;
    public final j_2<String> lastNameState;
    public final j_2<String> socialSecurityNumberState;
    public final f_2 addressState;
    public final b_2 addressUIState;
    public final boolean isEmailVisible;
    public final boolean isSendEmailSelected;
    public final j_2<String> shopperEmailState;

    /**
     * Stores the arguments as given, without null checks; hashCode below calls methods on every
     * object field, so those fields must be non-null.
     */
    public BoletoOutputData(j_2<String> firstNameState, j_2<String> lastNameState, j_2<String> socialSecurityNumberState, f_2 addressState, b_2 addressUIState, boolean isEmailVisible, boolean isSendEmailSelected, j_2<String> shopperEmailState) {
        this.firstNameState = firstNameState;
        this.lastNameState = lastNameState;
        this.socialSecurityNumberState = socialSecurityNumberState;
        this.addressState = addressState;
        this.addressUIState = addressUIState;
        this.isEmailVisible = isEmailVisible;
        this.isSendEmailSelected = isSendEmailSelected;
        this.shopperEmailState = shopperEmailState;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoletoOutputData)) {
            return false;
        }
        BoletoOutputData boletoOutputData = (BoletoOutputData) other;
        // Only addressUIState is compared with ==, so two snapshots are equal only when they hold
        // the same addressUIState instance. The other object fields use Intrinsics.areEqual, which
        // accepts null.
        return Intrinsics.areEqual(this.firstNameState, boletoOutputData.firstNameState) && Intrinsics.areEqual(this.lastNameState, boletoOutputData.lastNameState) && Intrinsics.areEqual(this.socialSecurityNumberState, boletoOutputData.socialSecurityNumberState) && Intrinsics.areEqual(this.addressState, boletoOutputData.addressState) && this.addressUIState == boletoOutputData.addressUIState && this.isEmailVisible == boletoOutputData.isEmailVisible && this.isSendEmailSelected == boletoOutputData.isSendEmailSelected && Intrinsics.areEqual(this.shopperEmailState, boletoOutputData.shopperEmailState);
    }

    public final int hashCode() {
        // Folds the three text states through n_2.a, then addressState and addressUIState each
        // times 31. It then folds the two flags through q3_2.a and adds shopperEmailState's hash.
        return this.shopperEmailState.hashCode() + q3_2.a(q3_2.a((this.addressUIState.hashCode() + ((this.addressState.hashCode() + n_2.a(this.socialSecurityNumberState, n_2.a(this.lastNameState, this.firstNameState.hashCode() * 31, 31), 31)) * 31)) * 31, 31, this.isEmailVisible), 31, this.isSendEmailSelected);
    }

    public final String toString() {
        return "BoletoOutputData(firstNameState=" + this.firstNameState + ", lastNameState=" + this.lastNameState + ", socialSecurityNumberState=" + this.socialSecurityNumberState + ", addressState=" + this.addressState + ", addressUIState=" + this.addressUIState + ", isEmailVisible=" + this.isEmailVisible + ", isSendEmailSelected=" + this.isSendEmailSelected + ", shopperEmailState=" + this.shopperEmailState + ")";
    }
}
