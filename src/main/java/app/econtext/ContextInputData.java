/*
 * Mutable holder for five contact fields: first name, last name, country code, mobile number and
 * email. All five start as empty strings. equals and hashCode are value-based over all five, and
 * toString prints each one.
 */
package app.econtext;

import launcher.splash.d_2;

import ph0.k_2;

public final class ContextInputData {
    public String countryCode;
    public String emailAddress;
    public String firstName;
    public String lastName;
    public String mobileNumber;

    public ContextInputData() {
        // Delegates to the int constructor, whose argument is ignored.
        this(0);
    }

    /**
     * Every field starts non-null. hashCode dereferences firstName and emailAddress directly, so
     * any later assignment must keep them non-null.
     */
    public ContextInputData(int i) {
        this.firstName = "";
        this.lastName = "";
        this.countryCode = "";
        this.mobileNumber = "";
        this.emailAddress = "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextInputData)) {
            return false;
        }
        ContextInputData contextInputData = (ContextInputData) obj;
        // Two instances are equal only when all five fields match through k_2.c, so field order
        // does not matter.
        if (!k_2.c(this.firstName, contextInputData.firstName) || !k_2.c(this.lastName, contextInputData.lastName) || !k_2.c(this.countryCode, contextInputData.countryCode) || !k_2.c(this.mobileNumber, contextInputData.mobileNumber) || !k_2.c(this.emailAddress, contextInputData.emailAddress)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from firstName's hash times 31, folds in lastName, countryCode and mobileNumber
        // through d_2.a with multiplier 31, and then adds emailAddress's hash.
        return this.emailAddress.hashCode() + d_2.a(d_2.a(d_2.a(this.firstName.hashCode() * 31, 31, this.lastName), 31, this.countryCode), 31, this.mobileNumber);
    }

    /**
     * Prints every field unmasked, in the same order that equals compares them.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EContextInputData(firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", mobileNumber=");
        builder.append(this.mobileNumber);
        builder.append(", emailAddress=");
        builder.append(this.emailAddress);
        builder.append(')');
        return builder.toString();
    }
}
