package app.otp

import domain.resource.Resource
import kotlinx.coroutines.flow.collectLatest

suspend fun launchAction(viewModel: OneTimePasswordViewModel, argument: String) {
    // Clears any earlier status before collecting, so a stale error is not shown.
    viewModel.stateData.j(null)

    viewModel.delegate.getFlowForKey(argument).collectLatest { value ->
        viewModel.isSubmitEnabledData.j(true)
        viewModel.isLoadingData.j(value is Resource.Loading)

        value.onSuccess(OtpActionSuccessHandler(argument, viewModel))
        // Errors set the status and are also passed to onAction.
        if (value is Resource.Error) {
            rn0.a_2.a.a("launchAction(${argument}).Error($value)")
            viewModel.stateData.j(viewModel.mapEventToStatus(value.type))
            val onAction = viewModel.onAction
            onAction.invoke(value.type)
        }
    }
}
