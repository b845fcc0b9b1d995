/*
 * Starts a login from the current form state, using the email or phone path, and collects the
 * resulting resource flow, which toggles the view model's loading flag, sends errors to onError
 * and navigates on success.
 */
package onboarding.credentials

import app.analytics.collectResources
import domain.resource.Resource

suspend fun StartRequestCoroutine(viewModel: EnterCredentialsViewModel) {
    viewModel.setLoading(true)
    val resultFlow = viewModel.enterCredentialsUseCase.run {
        // A missing captcha solution is sent as the CAPTCHA_NOT_NEEDED marker; the phone path
        // turns the country's string resource into its code.
        when (val state = viewModel.state.value) {
            is EnterCredentialsState.EmailFormData -> loginWithEmail(state.email, (viewModel.captchaSolution ?: "CAPTCHA_NOT_NEEDED"))
            is EnterCredentialsState.PhoneFormData -> loginWithPhone(viewModel.resourcesProvider.getString(state.country.codeRes), state.phoneNumber, viewModel.captchaSolution ?: "CAPTCHA_NOT_NEEDED")
        }
    }

    collectResources(resultFlow) { resource ->
        val onError: (Resource<Unit>) -> Unit = { error ->
            viewModel.setLoading(false)
            viewModel.onError(error)
        }
        if (resource is Resource.Error) {
            onError(resource)
        }
        resource.onLoading {
            viewModel.setLoading(true)
        }
        resource.onSuccess {
            viewModel.setLoading(false)
            viewModel.navigateOnSuccess()
        }
    }
}
