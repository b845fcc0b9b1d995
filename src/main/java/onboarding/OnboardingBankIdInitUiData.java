/*
 * Holds the hint and the deep link used to start BankID, compared field by field.
 */
package onboarding;

public final class OnboardingBankIdInitUiData {
    public final String deepLink;
    public final String hint;

    /**
     * The arguments come in the order hint, deepLink, which is the reverse of the field
     * declaration order.
     */
    public OnboardingBankIdInitUiData(String hint, String deepLink) {
        this.hint = hint;
        this.deepLink = deepLink;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingBankIdInitUiData)) {
            return false;
        }
        OnboardingBankIdInitUiData onboardingBankIdInitUiData = (OnboardingBankIdInitUiData) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.hint, onboardingBankIdInitUiData.hint) && kotlin.jvm.internal.Intrinsics.areEqual(this.deepLink, onboardingBankIdInitUiData.deepLink);
    }

    public final int hashCode() {
        // The hash is hint.hashCode()*31 + deepLink.hashCode(), and it uses the same two fields
        // that equals compares.
        return this.deepLink.hashCode() + (this.hint.hashCode() * 31);
    }

    public final String toString() {
        return "OnboardingBankIdInitUiData(hint=" + this.hint + ", deepLink=" + this.deepLink + ")";
    }
}
