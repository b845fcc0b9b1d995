/*
 * Registers the app on the default dispatcher, then flags the view model as logged in; it is a
 * suspend function value whose scope argument the body does not read.
 */
package launcher2

import appregistration.AppRegistrationRepository.AppRegistrationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LauncherRegistrationLambda(
    private val viewModel: LauncherViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default) {
            viewModel.appContext.registerApp(AppRegistrationRequest(2))
                .collect {}
            // Runs only after collect returns, so the logged-in flag is posted once the
            // registration flow completes; an exception from the flow skips it.
            viewModel.loggedIn.postValue(true)
        }
    }
}
