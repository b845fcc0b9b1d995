package app.policy.ui

import androidx.lifecycle.viewModelScope
import domain.resource.AuthError
import domain.resource.Resource
import errors.ErrorInfo
import errors.ErrorMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The policy screen's done button: approves the bike benefit terms on the server. Once approved,
 * the bike benefit is fetched again (the balances' bike row follows the stored one) and the screen
 * closes; a refusal stays on the screen with its message.
 */
class DoneButtonClickedCoroutine(private val viewModel: PolicyViewModel, private val completion: Any?) {

    fun launch() = viewModel.viewModelScope.launch {
        val result = viewModel.repository.approveBikePolicyTerms().first { it !is Resource.Loading }
        val loaded = viewModel.stateHolder.value as? PolicyState.LoadedData
        if (result is Resource.Error) {
            val error = if (result.type is AuthError.ApiError2.ErrorWithMessages) ErrorMessage.BIKE_POLICY_ERROR else ErrorInfo.fromError(result.type)
            if (loaded != null) {
                viewModel.setState(PolicyState.LoadedData(loaded.policyType, loaded.policyUrl, loaded.country, loaded.agreementIsToggled, error))
            }
            return@launch
        }
        viewModel.repository.getBikeBalance().first { it !is Resource.Loading }
        viewModel.goBack()
    }
}
