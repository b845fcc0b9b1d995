/*
 * Immutable request that carries an onboarding token together with the proofs, personal data, user
 * secret and public key gathered for verification. The constructor checks only token for null; the
 * proof strings, personalData, userSecret and publicKey may be null. equals compares all ten
 * fields with a null-safe comparison, so two requests match only when every field matches.
 * hashCode and toString read the same fields, in the order of the constructor parameters.
 */
package onboarding;

import java.util.List;
import textbuild.TextConcat;
import app.secrets.OneTimeToken;

public final class OnboardingVerifyRequest {
    public final List selectedPriviVio;
    public final OnboardingPersonalData personalData;
    public final UserSecret userSecret;
    public final String token;
    public final String userEmailProof;
    public final String userPhoneNumberProof;
    public final String userPersonalIdentificationNumberProof;
    public final String secretProof;
    public final String dalmeRiaProof;
    public final String publicKey;

    /**
     * selectedPriviVio is declared first but is the fifth parameter, placed between the
     * identification-number proof and secretProof. Most neighbouring parameters are plain Strings,
     * so a swapped argument still compiles and silently lands in the wrong field.
     */
    public OnboardingVerifyRequest(String token, String userEmailProof, String userPhoneNumberProof, String userPersonalIdentificationNumberProof, List selectedPriviVio, String secretProof, String dalmeRiaProof, OnboardingPersonalData personalData, UserSecret userSecret, String publicKey) {
        // The check runs before any field is set, so a null token never produces an instance.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.userEmailProof = userEmailProof;
        this.userPhoneNumberProof = userPhoneNumberProof;
        this.userPersonalIdentificationNumberProof = userPersonalIdentificationNumberProof;
        // The list is stored without a null check; a null here is accepted by the constructor and
        // fails only later in hashCode.
        this.selectedPriviVio = selectedPriviVio;
        this.secretProof = secretProof;
        this.dalmeRiaProof = dalmeRiaProof;
        this.personalData = personalData;
        this.userSecret = userSecret;
        this.publicKey = publicKey;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnboardingVerifyRequest) {
                OnboardingVerifyRequest onboardingVerifyRequest = (OnboardingVerifyRequest) other;
                // areEqual treats two nulls as equal, so requests that both lack the same proofs
                // still compare equal when every other field matches.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.token, onboardingVerifyRequest.token) && kotlin.jvm.internal.Intrinsics.areEqual(this.userEmailProof, onboardingVerifyRequest.userEmailProof) && kotlin.jvm.internal.Intrinsics.areEqual(this.userPhoneNumberProof, onboardingVerifyRequest.userPhoneNumberProof) && kotlin.jvm.internal.Intrinsics.areEqual(this.userPersonalIdentificationNumberProof, onboardingVerifyRequest.userPersonalIdentificationNumberProof) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedPriviVio, onboardingVerifyRequest.selectedPriviVio) && kotlin.jvm.internal.Intrinsics.areEqual(this.secretProof, onboardingVerifyRequest.secretProof) && kotlin.jvm.internal.Intrinsics.areEqual(this.dalmeRiaProof, onboardingVerifyRequest.dalmeRiaProof) && kotlin.jvm.internal.Intrinsics.areEqual(this.personalData, onboardingVerifyRequest.personalData) && kotlin.jvm.internal.Intrinsics.areEqual(this.userSecret, onboardingVerifyRequest.userSecret) && kotlin.jvm.internal.Intrinsics.areEqual(this.publicKey, onboardingVerifyRequest.publicKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order. token and
        // selectedPriviVio are dereferenced without a null guard, so both must be non-null.
        int iHashCode = this.token.hashCode() * 31;
        String str = this.userEmailProof;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.userPhoneNumberProof;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.userPersonalIdentificationNumberProof;
        // This step adds the identification-number proof, then folds in the list hash. Example:
        // with that proof null, iHashCode3 = 2 and a list hash of 5 give (5 + 2*31)*31 = 2077.
        int iHashCode4 = (this.selectedPriviVio.hashCode() + ((iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31)) * 31;
        String str4 = this.secretProof;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.dalmeRiaProof;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        OnboardingPersonalData onboardingPersonalData = this.personalData;
        int iHashCode7 = (iHashCode6 + (onboardingPersonalData == null ? 0 : onboardingPersonalData.hashCode())) * 31;
        UserSecret userSecret = this.userSecret;
        int iHashCode8 = (iHashCode7 + (userSecret == null ? 0 : userSecret.hashCode())) * 31;
        String str6 = this.publicKey;
        // The last field is added without a further *31, and a null publicKey adds 0.
        return iHashCode8 + (str6 != null ? str6.hashCode() : 0);
    }

    public final String toString() {
        // Only the token goes through OneTimeToken.toString; every other field is appended as it is.
        String strFormat = OneTimeToken.toString(this.token);
        // The first five pieces go into the builder; the remaining fields are appended after it in
        // constructor-parameter order.
        StringBuilder sbConcat = TextConcat.builder("OnboardingVerifyRequest(token=", strFormat, ", userEmailProof=", this.userEmailProof, ", userPhoneNumberProof=");
        sbConcat.append(this.userPhoneNumberProof).append(", userPersonalIdentificationNumberProof=").append(this.userPersonalIdentificationNumberProof).append(", selectedPriviVio=");
        sbConcat.append(this.selectedPriviVio);
        sbConcat.append(", secretProof=");
        sbConcat.append(this.secretProof);
        sbConcat.append(", dalmeRiaProof=");
        sbConcat.append(this.dalmeRiaProof);
        sbConcat.append(", personalData=");
        sbConcat.append(this.personalData);
        sbConcat.append(", userSecret=");
        sbConcat.append(this.userSecret);
        sbConcat.append(", publicKey=");
        sbConcat.append(this.publicKey);
        sbConcat.append(")");
        return sbConcat.toString();
    }
}
