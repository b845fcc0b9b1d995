/*
 * Forwards each token-exchange outcome to the view model's listener, then passes it on unchanged
 * to the downstream collector. A Success hands the token's value to onRedirect. An Error is
 * logged, its type is mapped through DalmeRiaErrors.fromAuthError to onError, and loading is
 * cleared.
 */
package app.checkout.dalmeria

import logging.AppLogger
import app.secrets.OneTimeToken
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class DalmeRiaSuccessCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: DalmeRiaWebViewModel,
) : FlowCollector<Resource<OneTimeToken>> {

    override suspend fun emit(value: Resource<OneTimeToken>) {
        val actions = viewModel.actions
        AppLogger.instance.log("dalmeRiaSuccessful: result " + value::class.simpleName)
        if (value is Resource.Success) {
            actions.onRedirect(value.requireData().value)
        }

        if (value is Resource.Error) {
            AppLogger.instance.error("dalmeRiaError $value", value.throwable)
            val authError = value.type
            actions.onError(DalmeRiaErrors.fromAuthError(authError))
            viewModel.loadingFlow.value = false
        }

        // Runs for every resource after the listener calls, including resources that are neither
        // Success nor Error.
        downstream.emit(value)
    }
}
