package editinfo;

import fi.velriria.mobile.data.user.PersonalDataUpdateMethod;

import i1.q3_2;

import java.util.List;

/**
 * Snapshot of the edit screen. phoneNumber and email may be null, as the one-int constructor
 * shows. firstName must not be null, because hashCode calls firstName.hashCode() directly.
 */
public final class EditInfoUiState {

    public final String firstName;
    public final String lastName;
    public final List<? extends PersonalDataUpdateMethod> personalDataUpdateMethods;
    public final String phoneNumber;
    public final boolean verifyPhoneNumber;
    public final String email;
    public final boolean verifyEmail;

    public EditInfoUiState() {
        this(0);
    }

    /**
     * The int argument is not used. This gives empty names, the list bh0.b0_2.a, no phone or
     * email, and both verify flags false.
     */
    public EditInfoUiState(int i) {
        this("", "", bh0.b0_2.a, null, false, null, false);
    }

    public EditInfoUiState(String firstName, String lastName, List<? extends PersonalDataUpdateMethod> personalDataUpdateMethods, String phoneNumber, boolean verifyPhoneNumber, String email, boolean verifyEmail) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.personalDataUpdateMethods = personalDataUpdateMethods;
        this.phoneNumber = phoneNumber;
        this.verifyPhoneNumber = verifyPhoneNumber;
        this.email = email;
        this.verifyEmail = verifyEmail;
    }

    /**
     * Compares all seven fields in declaration order and stops at the first one that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditInfoUiState)) {
            return false;
        }
        EditInfoUiState editInfoUiState = (EditInfoUiState) obj;
        if (!ph0.k_2.c(this.firstName, editInfoUiState.firstName)) {
            return false;
        }
        if (!ph0.k_2.c(this.lastName, editInfoUiState.lastName)) {
            return false;
        }
        if (!ph0.k_2.c(this.personalDataUpdateMethods, editInfoUiState.personalDataUpdateMethods)) {
            return false;
        }
        if (!ph0.k_2.c(this.phoneNumber, editInfoUiState.phoneNumber)) {
            return false;
        }
        if (this.verifyPhoneNumber != editInfoUiState.verifyPhoneNumber) {
            return false;
        }
        if (ph0.k_2.c(this.email, editInfoUiState.email)) {
            return this.verifyEmail == editInfoUiState.verifyEmail;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null phone or email
        // contributes 0. This must cover the same seven fields as equals.
        int namesHash = e6.d_2.a(this.firstName.hashCode() * 31, 31, this.lastName);
        int methodsHash = l3.l_2.b(this.personalDataUpdateMethods, namesHash, 31);
        String str = this.phoneNumber;
        int phoneHash = q3_2.a((methodsHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.verifyPhoneNumber);
        String str2 = this.email;
        return Boolean.hashCode(this.verifyEmail) + ((phoneHash + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditInfoUiState(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", personalDataUpdateMethods=");
        sb.append(this.personalDataUpdateMethods);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", verifyPhoneNumber=");
        sb.append(this.verifyPhoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", verifyEmail=");
        return g0.f0_2.a(sb, this.verifyEmail, ")");
    }
}
