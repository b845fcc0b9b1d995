/*
 * Clears the status, then collects the delegate's flow for the key. For each emission it enables
 * submit and sets loading, hands the value to OtpActionSuccessHandler, and on error maps the type
 * to a status and passes it to onAction.
 */
package app.otp

import domain.resource.Resource
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

suspend fun launchAction(viewModel: OtpViewModel, argument: String) {
    viewModel.stateData.value = null

    // collectLatest cancels the block for an older value as soon as a newer one arrives.
    viewModel.delegate.getFlowForKey(argument).collectLatest { value ->
        viewModel.isSubmitEnabledData.value = true
        viewModel.isLoadingData.value = value is Resource.Loading<*>

        value.onSuccess(OtpActionSuccessHandler(argument, viewModel))
        if (value is Resource.Error<*>) {
            Timber.d("launchAction().Error($value)")
            viewModel.stateData.value = viewModel.mapEventToStatus(value.type)
            val onAction = viewModel.onAction
            onAction.invoke(value.type)
        }
    }
}
