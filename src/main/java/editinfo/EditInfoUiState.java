/*
 * Value object for the edit-info screen: first and last name, the PersonalDataUpdateMethod list,
 * phone and email, and one verify flag for each of the two. All seven fields are final and are set
 * once by the full constructor, which the shorter constructors reach through this(...). equals,
 * hashCode and toString each walk the fields in declaration order.
 */
package editinfo;

import fi.velriria.mobile.data.user.PersonalDataUpdateMethod;

import java.util.Collections;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Snapshot of the edit screen. phoneNumber and email may be null, as the one-int constructor
 * shows.
 */
public final class EditInfoUiState {

    public final String firstName;
    public final String lastName;
    public final List<? extends PersonalDataUpdateMethod> personalDataUpdateMethods;
    public final String phoneNumber;
    public final boolean verifyPhoneNumber;
    public final String email;
    public final boolean verifyEmail;

    /**
     * Same result as new EditInfoUiState(0).
     */
    public EditInfoUiState() {
        this(0);
    }

    /**
     * The int argument is not used. This gives empty names, an empty list, no phone or
     * email, and both verify flags false.
     */
    public EditInfoUiState(int i) {
        this("", "", Collections.emptyList(), null, false, null, false);
    }

    /**
     * The list is stored as passed, not copied, so later changes to that list show through this
     * state.
     */
    public EditInfoUiState(String firstName, String lastName, List<? extends PersonalDataUpdateMethod> personalDataUpdateMethods, String phoneNumber, boolean verifyPhoneNumber, String email, boolean verifyEmail) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.personalDataUpdateMethods = personalDataUpdateMethods;
        this.phoneNumber = phoneNumber;
        this.verifyPhoneNumber = verifyPhoneNumber;
        this.email = email;
        this.verifyEmail = verifyEmail;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so two states with no phone or email can
        // still match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditInfoUiState)) {
            return false;
        }
        EditInfoUiState editInfoUiState = (EditInfoUiState) obj;
        if (!Intrinsics.areEqual(this.firstName, editInfoUiState.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, editInfoUiState.lastName)) {
            return false;
        }
        // List equality is by elements, so an empty ArrayList matches Collections.emptyList().
        if (!Intrinsics.areEqual(this.personalDataUpdateMethods, editInfoUiState.personalDataUpdateMethods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, editInfoUiState.phoneNumber)) {
            return false;
        }
        if (this.verifyPhoneNumber != editInfoUiState.verifyPhoneNumber) {
            return false;
        }
        // The last two checks fold into one step: equal emails return the verifyEmail comparison,
        // and unequal emails fall through to false.
        if (Intrinsics.areEqual(this.email, editInfoUiState.email)) {
            return this.verifyEmail == editInfoUiState.verifyEmail;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This must cover the same seven fields as equals.
        return Objects.hash(this.firstName, this.lastName, this.personalDataUpdateMethods, this.phoneNumber, this.verifyPhoneNumber, this.email, this.verifyEmail);
    }

    @Override
    public final String toString() {
        // The default state prints as EditInfoUiState(firstName=, lastName=,
        // personalDataUpdateMethods=[], phoneNumber=null, verifyPhoneNumber=false, email=null,
        // verifyEmail=false).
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
        return sb.append(this.verifyEmail).append(")").toString();
    }
}
