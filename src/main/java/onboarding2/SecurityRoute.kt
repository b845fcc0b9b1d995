package onboarding2

/**
 * What the onboarding host shows: nothing while the configuration first loads, then the login
 * flow's entry point for the launch target (OnboardingViewModel.uiState).
 */
sealed interface SecurityRoute {
    data object Empty : SecurityRoute

    data class SecurityEntryPoint(val launchTarget: String) : SecurityRoute
}
