/*
 * Refreshes the country cache before collecting login-method results, so collection starts only
 * after that call returns; each result updates the UI state, and each Success result also calls
 * the router.
 */
package app.ui.screens

import domain.resource.Resource

private suspend fun LauncherWelcomeViewModel.refreshCountryData() {
    onboardingLauncherUseCase.refreshCountryCache()
    onboardingLauncherUseCase.loginMethodResults().collect { resource ->
        _uiState.value = resource.toUiState()
        if (resource is Resource.Success) {
            router.onSuccess()
        }
    }
}
