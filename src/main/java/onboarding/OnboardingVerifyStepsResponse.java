/*
 * Immutable response listing the steps still needed for verification, with the token to continue,
 * an optional company name and optional personal data. Only the token is checked for null at
 * construction. equals uses null-safe comparisons on all four fields, while hashCode reads token
 * and steps without a guard, so steps must also be non-null when hashing.
 */
package onboarding;

import java.util.List;
import app.secrets.OneTimeToken;

public final class OnboardingVerifyStepsResponse {
    public final String token;
    public final List<OnboardingStep> steps;
    public final String companyName;
    public final OnboardingPersonalData personalData;

    public OnboardingVerifyStepsResponse(String token, List<OnboardingStep> steps, String companyName, OnboardingPersonalData personalData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        // steps is stored without a check; a null is accepted here and only fails in hashCode.
        this.steps = steps;
        this.companyName = companyName;
        this.personalData = personalData;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnboardingVerifyStepsResponse) {
                OnboardingVerifyStepsResponse onboardingVerifyStepsResponse = (OnboardingVerifyStepsResponse) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.token, onboardingVerifyStepsResponse.token) && kotlin.jvm.internal.Intrinsics.areEqual(this.steps, onboardingVerifyStepsResponse.steps) && kotlin.jvm.internal.Intrinsics.areEqual(this.companyName, onboardingVerifyStepsResponse.companyName) && kotlin.jvm.internal.Intrinsics.areEqual(this.personalData, onboardingVerifyStepsResponse.personalData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a token hash of 1 and a steps hash of 2 give (2 + 31)*31 = 1023; with
        // companyName and personalData null, the result is 1023*31 = 31713.
        int iHashCode = (this.steps.hashCode() + (this.token.hashCode() * 31)) * 31;
        String str = this.companyName;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        OnboardingPersonalData onboardingPersonalData = this.personalData;
        return iHashCode2 + (onboardingPersonalData != null ? onboardingPersonalData.hashCode() : 0);
    }

    public final String toString() {
        // The token is printed through OneTimeToken.toString; the other fields are printed as they
        // are.
        return "OnboardingVerifyStepsResponse(token=" + OneTimeToken.toString(this.token) + ", steps=" + this.steps + ", companyName=" + this.companyName + ", personalData=" + this.personalData + ")";
    }
}
