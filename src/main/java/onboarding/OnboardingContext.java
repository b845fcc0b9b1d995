/*
 * Holds the onboarding state as one value with final fields: the chosen country and login method,
 * the server's onboarding token and step list, proof tokens gathered along the way, offered and
 * selected legal agreements, personal data and final credentials. Changes are made by building a
 * new instance through copy$default, whose bit mask picks which fields keep their old value;
 * reset() uses it to drop per-attempt progress. isStepActive reads those fields to decide whether
 * each step still needs doing, and getVisibleSteps filters the step list with it. equals, hashCode
 * and toString cover all seventeen fields.
 */
package onboarding;

import app.secrets.OneTimeToken;
import app.biometric.SecretsStatus;
import domain.user.Country;
import domain.user.User;
import hashing.HashCodes;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.agreements.repository.LegalAgreement;

public final class OnboardingContext {
    public final Country country;
    public final LoginMethod onboardingOption;
    /**
     * Server token for the running onboarding; reset() keeps it, while VerifyOnboardingCoroutine
     * replaces it from the requirements of some errors.
     */
    public final String onboardingToken;
    /**
     * Every step in the order given; getVisibleSteps keeps only those that isStepActive reports as
     * active.
     */
    public final List<OnboardingStep> steps;
    public final String companyName;
    /**
     * Each proof token (email, phone, secret, dalmeRia and bankId) makes isStepActive treat its
     * matching step as done once it is non-null; reset() clears all five, and toString prints them
     * through OneTimeToken.toString.
     */
    public final String otpEmailProofToken;
    public final String otpPhoneProofToken;
    public final String secretProofToken;
    public final String dalmeRiaProofToken;
    public final UserSecret userSecret;
    public final String publicKey;
    public final String bankIdProofToken;
    /**
     * Agreements offered to the user; isStepActive looks for required ones whose id is missing
     * from selectedPriviVio, and reset() empties this list while keeping the selection.
     */
    public final List<LegalAgreement> priviVio;
    public final List<LegalAgreement> selectedPriviVio;
    /**
     * A non-null value marks the PersonalData step as done; reset() clears it.
     */
    public final OnboardingPersonalData personalData;
    /**
     * Set from a successful verify response by VerifyOnboardingCoroutine; reset() keeps it.
     */
    public final UserCredentials userCredentials;
    /**
     * Starts true in the default constructor; reset() and all three copies in
     * VerifyOnboardingCoroutine set bit 65536, so they keep it.
     */
    public final boolean isLoginFlow;

    /**
     * The flags argument is not read: every nullable field starts null, steps, priviVio and
     * selectedPriviVio start as EmptyList, and isLoginFlow starts true.
     */
    public OnboardingContext(int flags) {
        this(null, null, null, EmptyList.INSTANCE, null, null, null, null, null, null, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, true);
    }

    /**
     * Nothing is null-checked here. copy$default checks steps, priviVio and
     * selectedPriviVio, and isStepActive and getVisibleSteps iterate them.
     */
    public OnboardingContext(Country country, LoginMethod onboardingOption, String onboardingToken, List steps, String companyName, String otpEmailProofToken, String otpPhoneProofToken, String secretProofToken, String dalmeRiaProofToken, UserSecret userSecret, String publicKey, String bankIdProofToken, List priviVio, List selectedPriviVio, OnboardingPersonalData personalData, UserCredentials userCredentials, boolean isLoginFlow) {
        this.country = country;
        this.onboardingOption = onboardingOption;
        this.onboardingToken = onboardingToken;
        this.steps = steps;
        this.companyName = companyName;
        this.otpEmailProofToken = otpEmailProofToken;
        this.otpPhoneProofToken = otpPhoneProofToken;
        this.secretProofToken = secretProofToken;
        this.dalmeRiaProofToken = dalmeRiaProofToken;
        this.userSecret = userSecret;
        this.publicKey = publicKey;
        this.bankIdProofToken = bankIdProofToken;
        this.priviVio = priviVio;
        this.selectedPriviVio = selectedPriviVio;
        this.personalData = personalData;
        this.userCredentials = userCredentials;
        this.isLoginFlow = isLoginFlow;
    }

    // The default values, as OnboardingContext(int) sets them.
    public OnboardingContext() {
        this(0);
    }

    /**
     * Bit values 1, 2, 4 up to 65536 follow the constructor's parameter order, from country to
     * isLoginFlow. A set bit keeps the field from onboardingContext and a clear bit takes the
     * argument. Example: mask 131071 (all seventeen bits) returns an equal copy; mask 131067,
     * which is 131071 without bit 4, together with a new onboardingToken returns a copy that
     * differs only in that token; mask 0 takes every argument.
     */
    public static OnboardingContext copy$default(OnboardingContext onboardingContext, Country country, LoginMethod onboardingOption, String onboardingToken, List steps, String companyName, String otpEmailProofToken, String otpPhoneProofToken, String secretProofToken, String dalmeRiaProofToken, UserSecret userSecret, String publicKey, String bankIdProofToken, List priviVio, ArrayList selectedPriviVio, OnboardingPersonalData personalData, UserCredentials userCredentials, boolean isLoginFlow, int mask) {
        Country newCountry = (mask & 1) != 0 ? onboardingContext.country : country;
        LoginMethod newOnboardingOption = (mask & 2) != 0 ? onboardingContext.onboardingOption : onboardingOption;
        String newOnboardingToken = (mask & 4) != 0 ? onboardingContext.onboardingToken : onboardingToken;
        List newSteps = (mask & 8) != 0 ? onboardingContext.steps : steps;
        String newCompanyName = (mask & 16) != 0 ? onboardingContext.companyName : companyName;
        String newOtpEmailProofToken = (mask & 32) != 0 ? onboardingContext.otpEmailProofToken : otpEmailProofToken;
        String newOtpPhoneProofToken = (mask & 64) != 0 ? onboardingContext.otpPhoneProofToken : otpPhoneProofToken;
        String newSecretProofToken = (mask & 128) != 0 ? onboardingContext.secretProofToken : secretProofToken;
        String newDalmeRiaProofToken = (mask & 256) != 0 ? onboardingContext.dalmeRiaProofToken : dalmeRiaProofToken;
        UserSecret newUserSecret = (mask & 512) != 0 ? onboardingContext.userSecret : userSecret;
        String newPublicKey = (mask & 1024) != 0 ? onboardingContext.publicKey : publicKey;
        String newBankIdProofToken = (mask & 2048) != 0 ? onboardingContext.bankIdProofToken : bankIdProofToken;
        List newPriviVio = (mask & 4096) != 0 ? onboardingContext.priviVio : priviVio;
        List newSelectedPriviVio = (mask & 8192) != 0 ? onboardingContext.selectedPriviVio : selectedPriviVio;
        OnboardingPersonalData newPersonalData = (mask & 16384) != 0 ? onboardingContext.personalData : personalData;
        UserCredentials newUserCredentials = (mask & 32768) != 0 ? onboardingContext.userCredentials : userCredentials;
        boolean newIsLoginFlow = (mask & 65536) != 0 ? onboardingContext.isLoginFlow : isLoginFlow;
        // These checks run after the choice, so a null list argument is fine when its bit keeps
        // the old list; a null list that does get chosen throws here before any context is built.
        Intrinsics.checkNotNullParameter(newSteps, "steps");
        Intrinsics.checkNotNullParameter(newPriviVio, "priviVio");
        Intrinsics.checkNotNullParameter(newSelectedPriviVio, "selectedPriviVio");
        return new OnboardingContext(newCountry, newOnboardingOption, newOnboardingToken, newSteps, newCompanyName, newOtpEmailProofToken, newOtpPhoneProofToken, newSecretProofToken, newDalmeRiaProofToken, newUserSecret, newPublicKey, newBankIdProofToken, newPriviVio, newSelectedPriviVio, newPersonalData, newUserCredentials, newIsLoginFlow);
    }

    /**
     * Active means the step still has to be shown: steps with nothing to prove are always active,
     * and proof or data steps turn inactive once the matching field is filled.
     */
    public static boolean isStepActive(OnboardingContext onboardingContext, OnboardingStep onboardingStep) {
        if (onboardingStep instanceof OnboardingStep.InitialStep) {
            return true;
        }
        if (onboardingStep instanceof OnboardingStep.ConfirmStep) {
            return true;
        }
        if (onboardingStep instanceof OnboardingStep.PriviVio) {
            List<LegalAgreement> priviVio = onboardingContext.priviVio;
            Iterable<LegalAgreement> selected = onboardingContext.selectedPriviVio;
            // Selected agreements are reduced to their ids as Long values, so matching against
            // priviVio goes by id and not by object equality.
            ArrayList selectedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (LegalAgreement legalAgreement : selected) {
                selectedIds.add(Long.valueOf(legalAgreement.getId()));
            }
            // Duplicate ids collapse here, and a selected agreement that is absent from priviVio
            // has no effect.
            Set set = CollectionsKt.toSet(selectedIds);
            // Required agreements that have not been selected yet
            ArrayList missingRequired = new ArrayList();
            for (LegalAgreement legalAgreement2 : priviVio) {
                if (legalAgreement2.getRequired() && !set.contains(legalAgreement2.getId())) {
                    missingRequired.add(legalAgreement2);
                }
            }
            // Example: priviVio holds id 1 (required), id 2 (required) and id 3 (optional); with
            // only id 1 selected, id 2 is missing and the step stays active; once ids 1 and 2 are
            // selected it turns inactive, even with id 3 unselected.
            return !missingRequired.isEmpty();
        } else {
            // PersonalData stays active until personalData is set, and RegisterSecrets until
            // userSecret is set; Done, Error, Suspended and Cancelled, like Initial and Confirm,
            // are always active.
            if (onboardingStep instanceof OnboardingStep.PersonalData) {
                return onboardingContext.personalData == null;
            }
            if (onboardingStep instanceof OnboardingStep.DoneStep) {
                return true;
            }
            if (onboardingStep instanceof OnboardingStep.ErrorStep) {
                return true;
            }
            if (onboardingStep instanceof OnboardingStep.RegisterSecrets) {
                return onboardingContext.userSecret == null;
            }
            if (onboardingStep instanceof OnboardingStep.SecretChallenge) {
                if (onboardingContext.secretProofToken != null) {
                    return false;
                }
            } else if (onboardingStep instanceof OnboardingStep.DalmeRiaProof) {
                if (onboardingContext.dalmeRiaProofToken != null) {
                    return false;
                }
            } else {
                if (onboardingStep instanceof OnboardingStep.SuspendedStep) {
                    return true;
                }
                if (onboardingStep instanceof OnboardingStep.BlockedStep) {
                    // Blocked, like a step type the app does not know, is always inactive.
                    return false;
                }
                if (onboardingStep instanceof OnboardingStep.UnknownStep) {
                    return false;
                }
                if (onboardingStep instanceof OnboardingStep.CancelledStep) {
                    return true;
                }
                if (onboardingStep instanceof OnboardingStep.UserEmailProof) {
                    if (onboardingContext.otpEmailProofToken != null) {
                        return false;
                    }
                } else if (onboardingStep instanceof OnboardingStep.UserPersonalIdentificationNumberProof) {
                    if (onboardingContext.bankIdProofToken != null) {
                        return false;
                    }
                } else {
                    // A step type not named in any branch above reaches this throw, so every entry
                    // of steps passed through getVisibleSteps must be one of the listed types.
                    if (!(onboardingStep instanceof OnboardingStep.UserPhoneNumberProof)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (onboardingContext.otpPhoneProofToken != null) {
                        return false;
                    }
                }
            }
        }
        // SecretChallenge, DalmeRiaProof and the three user proof steps reach this point while
        // their token is still null, so each stays active until its proof arrives.
        return true;
    }

    /**
     * Clears the proof tokens, userSecret, publicKey and personalData, and empties
     * priviVio. It keeps country, option, onboarding token, steps, companyName, selected
     * agreements, credentials and isLoginFlow. Mask 106527 sets every bit except 32 through 4096
     * and 16384, so the false passed for isLoginFlow is ignored.
     */
    public final OnboardingContext reset() {
        return copy$default(this, null, null, null, null, null, null, null, null, null, null, null, null, EmptyList.INSTANCE, null, null, null, false, 106527);
    }

    /**
     * Builds a new list on each call and keeps the order of steps; an empty steps list gives an
     * empty result, and an unhandled step type makes the whole call throw.
     */
    public final ArrayList<OnboardingStep> getVisibleSteps() {
        ArrayList<OnboardingStep> visibleSteps = new ArrayList<>();
        for (OnboardingStep onboardingStep : this.steps) {
            if (isStepActive(this, onboardingStep)) {
                visibleSteps.add(onboardingStep);
            }
        }
        return visibleSteps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingContext)) {
            return false;
        }
        OnboardingContext other = (OnboardingContext) obj;
        // All seventeen fields take part: country and onboardingOption are compared with ==,
        // isLoginFlow as a boolean, and the rest through Intrinsics.areEqual, which treats two
        // nulls as equal.
        return this.country == other.country
                && this.onboardingOption == other.onboardingOption
                && Intrinsics.areEqual(this.onboardingToken, other.onboardingToken)
                && Intrinsics.areEqual(this.steps, other.steps)
                && Intrinsics.areEqual(this.companyName, other.companyName)
                && Intrinsics.areEqual(this.otpEmailProofToken, other.otpEmailProofToken)
                && Intrinsics.areEqual(this.otpPhoneProofToken, other.otpPhoneProofToken)
                && Intrinsics.areEqual(this.secretProofToken, other.secretProofToken)
                && Intrinsics.areEqual(this.dalmeRiaProofToken, other.dalmeRiaProofToken)
                && Intrinsics.areEqual(this.userSecret, other.userSecret)
                && Intrinsics.areEqual(this.publicKey, other.publicKey)
                && Intrinsics.areEqual(this.bankIdProofToken, other.bankIdProofToken)
                && Intrinsics.areEqual(this.priviVio, other.priviVio)
                && Intrinsics.areEqual(this.selectedPriviVio, other.selectedPriviVio)
                && Intrinsics.areEqual(this.personalData, other.personalData)
                && Intrinsics.areEqual(this.userCredentials, other.userCredentials)
                && this.isLoginFlow == other.isLoginFlow;
    }

    /**
     * Folds the fields in constructor order as h = (h + fieldHash) * 31, with a null field adding
     * 0, and adds Boolean.hashCode(isLoginFlow) last, without a further multiply.
     */
    @Override
    public int hashCode() {
        Country country = this.country;
        int i = 0;
        int hashCode = (country == null ? 0 : country.hashCode()) * 31;
        LoginMethod loginMethod = this.onboardingOption;
        int hashCode2 = (hashCode + (loginMethod == null ? 0 : loginMethod.hashCode())) * 31;
        String str = this.onboardingToken;
        // The lists go through HashCodes.combine, given the running value and 31 at the same
        // position in the field order that the other fields use.
        int withSteps = HashCodes.combine(this.steps, (hashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.companyName;
        int hashCode3 = (withSteps + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.otpEmailProofToken;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.otpPhoneProofToken;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.secretProofToken;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.dalmeRiaProofToken;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        UserSecret userSecret = this.userSecret;
        int hashCode8 = (hashCode7 + (userSecret == null ? 0 : userSecret.hashCode())) * 31;
        String str7 = this.publicKey;
        int hashCode9 = (hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.bankIdProofToken;
        int withAgreements = HashCodes.combine(this.selectedPriviVio, HashCodes.combine(this.priviVio, (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31, 31), 31);
        OnboardingPersonalData onboardingPersonalData = this.personalData;
        int hashCode10 = (withAgreements + (onboardingPersonalData == null ? 0 : onboardingPersonalData.hashCode())) * 31;
        UserCredentials userCredentials = this.userCredentials;
        if (userCredentials != null) {
            i = userCredentials.hashCode();
        }
        return Boolean.hashCode(this.isLoginFlow) + ((hashCode10 + i) * 31);
    }

    /**
     * Prints every field in constructor order; the bankId token appears under the label
     * bankIDProofToken.
     */
    @Override
    public String toString() {
        // Each of the six token strings goes through OneTimeToken.toString when it is non-null and
        // prints "null" otherwise; publicKey and the remaining fields are appended as they are.
        String onboardingTokenText = this.onboardingToken == null ? "null" : OneTimeToken.toString(this.onboardingToken);
        String otpEmailProofTokenText = this.otpEmailProofToken == null ? "null" : OneTimeToken.toString(this.otpEmailProofToken);
        String otpPhoneProofTokenText = this.otpPhoneProofToken == null ? "null" : OneTimeToken.toString(this.otpPhoneProofToken);
        String secretProofTokenText = this.secretProofToken == null ? "null" : OneTimeToken.toString(this.secretProofToken);
        String dalmeRiaProofTokenText = this.dalmeRiaProofToken == null ? "null" : OneTimeToken.toString(this.dalmeRiaProofToken);
        String bankIdProofTokenText = this.bankIdProofToken != null ? OneTimeToken.toString(this.bankIdProofToken) : "null";
        StringBuilder sb = new StringBuilder();
        sb.append("OnboardingContext(country=");
        sb.append(this.country);
        sb.append(", onboardingOption=");
        sb.append(this.onboardingOption);
        sb.append(", onboardingToken=");
        sb.append(onboardingTokenText);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", companyName=");
        sb.append(this.companyName).append(", otpEmailProofToken=").append(otpEmailProofTokenText).append(", otpPhoneProofToken=");
        sb.append(otpPhoneProofTokenText).append(", secretProofToken=").append(secretProofTokenText).append(", dalmeRiaProofToken=");
        sb.append(dalmeRiaProofTokenText);
        sb.append(", userSecret=");
        sb.append(this.userSecret);
        sb.append(", publicKey=");
        sb.append(this.publicKey).append(", bankIDProofToken=").append(bankIdProofTokenText).append(", priviVio=");
        sb.append(this.priviVio);
        sb.append(", selectedPriviVio=");
        sb.append(this.selectedPriviVio);
        sb.append(", personalData=");
        sb.append(this.personalData);
        sb.append(", userCredentials=");
        sb.append(this.userCredentials);
        sb.append(", isLoginFlow=");
        sb.append(this.isLoginFlow);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Snapshot of a verify response's tokens, user and secrets status, kept in userCredentials;
     * VerifyOnboardingCoroutine reads tokens from it to save a session.
     */
    public static final class UserCredentials {
        public final List<OnboardingToken> tokens;
        public final User user;
        public final SecretsStatus secretsStatus;

        /**
         * Only the response itself is null-checked; its three fields are assigned as they are.
         */
        public UserCredentials(OnboardingVerifyResponse verifyResponse) {
            Intrinsics.checkNotNullParameter(verifyResponse, "verifyResponse");
            this.tokens = verifyResponse.tokens;
            this.user = verifyResponse.user;
            this.secretsStatus = verifyResponse.secretsStatus;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserCredentials)) {
                return false;
            }
            UserCredentials userCredentials = (UserCredentials) obj;
            return Intrinsics.areEqual(this.tokens, userCredentials.tokens) && Intrinsics.areEqual(this.user, userCredentials.user) && Intrinsics.areEqual(this.secretsStatus, userCredentials.secretsStatus);
        }

        /**
         * Same 31-multiplier fold as the outer class, (tokens*31 + user)*31 + secretsStatus,
         * calling each field's hashCode directly.
         */
        public final int hashCode() {
            return this.secretsStatus.hashCode() + ((this.user.hashCode() + (this.tokens.hashCode() * 31)) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("UserCredentials(tokens=");
            sb.append(this.tokens);
            sb.append(", user=");
            sb.append(this.user);
            sb.append(", secretsStatus=");
            sb.append(this.secretsStatus);
            sb.append(")");
            return sb.toString();
        }
    }
}
