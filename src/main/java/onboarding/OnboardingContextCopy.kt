/*
 * Gives Kotlin callers a named-argument copy of OnboardingContext: every parameter defaults to the
 * receiver's current value, so copy(otpPhoneProofToken = token) changes that field and passes the
 * other sixteen through. The values reach the constructor by position, so the order here must
 * match the constructor's, and a new field needs a parameter here too.
 */
package onboarding

import domain.user.Country
import app.agreements.repository.LegalAgreement

/**
 * The named-argument copy and isStepActive that Kotlin callers (OnboardingEngine) use on the Java
 * OnboardingContext, which only has copy$default and a static isStepActive.
 */
fun OnboardingContext.copy(
    country: Country? = this.country,
    onboardingOption: LoginMethod? = this.onboardingOption,
    onboardingToken: String? = this.onboardingToken,
    steps: List<OnboardingStep> = this.steps,
    companyName: String? = this.companyName,
    otpEmailProofToken: String? = this.otpEmailProofToken,
    otpPhoneProofToken: String? = this.otpPhoneProofToken,
    secretProofToken: String? = this.secretProofToken,
    dalmeRiaProofToken: String? = this.dalmeRiaProofToken,
    userSecret: UserSecret? = this.userSecret,
    publicKey: String? = this.publicKey,
    bankIdProofToken: String? = this.bankIdProofToken,
    priviVio: List<LegalAgreement> = this.priviVio,
    selectedPriviVio: List<LegalAgreement> = this.selectedPriviVio,
    personalData: OnboardingPersonalData? = this.personalData,
    userCredentials: OnboardingContext.UserCredentials? = this.userCredentials,
    isLoginFlow: Boolean = this.isLoginFlow,
): OnboardingContext = OnboardingContext(
    country, onboardingOption, onboardingToken, steps, companyName, otpEmailProofToken, otpPhoneProofToken,
    secretProofToken, dalmeRiaProofToken, userSecret, publicKey, bankIdProofToken, priviVio, selectedPriviVio,
    personalData, userCredentials, isLoginFlow,
)

/**
 * Lets callers write context.isStepActive(step); the answer is whatever the static check gives for
 * this context.
 */
fun OnboardingContext.isStepActive(step: OnboardingStep): Boolean = OnboardingContext.isStepActive(this, step)
