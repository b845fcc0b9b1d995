/*
 * Marker type for onboarding tokens; UnknownOnboardingToken implements it.
 */
package onboarding;

public interface OnboardingToken {
}
