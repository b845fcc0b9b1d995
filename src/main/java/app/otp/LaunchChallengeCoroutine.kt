package app.otp

import android.os.Parcelable
import domain.resource.Resource
import kotlinx.coroutines.flow.collectLatest

suspend fun launchChallenge(viewModel: OneTimePasswordViewModel, argument: Parcelable) {
    viewModel.stateData.j(null)

    viewModel.delegate.getFlowForArgs(argument).collectLatest { resource ->
        viewModel.isSubmitEnabledData.j(false)
        viewModel.isLoadingData.j(resource is Resource.Loading)
        if (resource is Resource.Success) {
            rn0.a_2.a.a("launchChallenge().doOnSuccess(${resource.requireData()})")
        }
        // Errors only set the status; no onAction callback is invoked here.
        if (resource is Resource.Error) {
            rn0.a_2.a.a("launchChallenge().doOnError($resource)")
            viewModel.stateData.j(viewModel.mapEventToStatus(resource.type))
        }
    }
}
