/*
 * Clears the status, then collects the delegate's flow for the parcelable argument. For each
 * emission it updates the loading flag, logs success data, and on error maps the error type to the
 * shown status.
 */
package app.otp

import android.os.Parcelable
import domain.resource.Resource
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

suspend fun launchChallenge(viewModel: OtpViewModel, argument: Parcelable) {
    viewModel.stateData.value = null

    viewModel.delegate.getFlowForArgs(argument).collectLatest { resource ->
        viewModel.isSubmitEnabledData.value = false
        viewModel.isLoadingData.value = resource is Resource.Loading<*>
        if (resource is Resource.Success<*>) {
            Timber.d("launchChallenge().doOnSuccess(${resource.requireData()})")
        }
        if (resource is Resource.Error<*>) {
            Timber.d("launchChallenge().doOnError($resource)")
            viewModel.stateData.value = viewModel.mapEventToStatus(resource.type)
        }
    }
}
