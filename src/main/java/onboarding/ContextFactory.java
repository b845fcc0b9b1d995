/*
 * Declares one method that builds a new OnboardingContext for an onboarding run.
 */
package onboarding;

public interface ContextFactory {
    OnboardingContext createContext();
}
