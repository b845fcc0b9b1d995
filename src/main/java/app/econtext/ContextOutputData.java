/*
 * Immutable output for contact details, holding one j_2<String> state for each of first name, last
 * name, phone and email. It implements app.session.l_2, so it can serve as the OutputDataT of an
 * OutputHolder. Equality and hashing cover all four states, and toString prints each one.
 */
package app.econtext;

import f3.n_2;

import ph0.k_2;

import app.session.j_2;

import app.session.l_2;

public final class ContextOutputData implements l_2 {
    public final j_2<String> emailAddressState;
    public final j_2<String> firstNameState;
    public final j_2<String> lastNameState;
    public final j_2<String> phoneNumberState;

    /**
     * Stores the four references as given, and the fields are final, so an instance never switches
     * to other state objects.
     */
    public ContextOutputData(j_2<String> firstNameState, j_2<String> lastNameState, j_2<String> phoneNumberState, j_2<String> emailAddressState) {
        this.firstNameState = firstNameState;
        this.lastNameState = lastNameState;
        this.phoneNumberState = phoneNumberState;
        this.emailAddressState = emailAddressState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextOutputData)) {
            return false;
        }
        ContextOutputData contextOutputData = (ContextOutputData) obj;
        // Equal only when all four states match through k_2.c, which compares the j_2 objects
        // themselves, not just their text.
        if (!k_2.c(this.firstNameState, contextOutputData.firstNameState) || !k_2.c(this.lastNameState, contextOutputData.lastNameState) || !k_2.c(this.phoneNumberState, contextOutputData.phoneNumberState) || !k_2.c(this.emailAddressState, contextOutputData.emailAddressState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // firstNameState's hash times 31 is passed to n_2.a with lastNameState and 31, that result
        // to n_2.a with phoneNumberState, and emailAddressState's hash is added at the end.
        // firstNameState and emailAddressState must be non-null.
        return this.emailAddressState.hashCode() + n_2.a(this.phoneNumberState, n_2.a(this.lastNameState, this.firstNameState.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EContextOutputData(firstNameState=");
        builder.append(this.firstNameState);
        builder.append(", lastNameState=");
        builder.append(this.lastNameState);
        builder.append(", phoneNumberState=");
        builder.append(this.phoneNumberState);
        builder.append(", emailAddressState=");
        builder.append(this.emailAddressState);
        builder.append(')');
        return builder.toString();
    }
}
