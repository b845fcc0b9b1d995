/*
 * Holds a first name and a last name, and derives a display full name from them once, at
 * construction.
 */
package onboarding;

import joining.StringJoin;

public final class OnboardingPersonalData {
    public final String firstName;
    /**
     * fullName is derived from the other two fields, so equals, hashCode and toString leave it
     * out.
     */
    public final String fullName;
    public final String lastName;

    public OnboardingPersonalData(String firstName, String lastName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.firstName = firstName;
        this.lastName = lastName;
        // fullName is built from firstName, a single space and lastName, and the final fields mean
        // it never has to be recomputed.
        this.fullName = StringJoin.concat(firstName, " ", lastName);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingPersonalData)) {
            return false;
        }
        OnboardingPersonalData onboardingPersonalData = (OnboardingPersonalData) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, onboardingPersonalData.firstName) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, onboardingPersonalData.lastName);
    }

    public final int hashCode() {
        // The hash is firstName hash times 31, plus lastName hash, which matches the two fields
        // that equals compares.
        return this.lastName.hashCode() + (this.firstName.hashCode() * 31);
    }

    public final String toString() {
        return textbuild.TextConcat.builder("OnboardingPersonalData(firstName=", this.firstName, ", lastName=", this.lastName, ")").toString();
    }
}
