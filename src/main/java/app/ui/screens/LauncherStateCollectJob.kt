/*
 * Mirrors each login-method result from the use case into the view model's UI state.
 */
package app.ui.screens

private suspend fun LauncherWelcomeViewModel.collectLauncherState() {
    onboardingLauncherUseCase.loginMethodResults().collect { resource ->
        _uiState.value = resource.toUiState()
    }
}
