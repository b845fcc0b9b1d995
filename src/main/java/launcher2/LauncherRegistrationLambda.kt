package launcher2

import appregistration.AppRegistrationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LauncherRegistrationLambda(
    private val viewModel: LauncherViewModel,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            viewModel.appContext.register(AppRegistrationRequest(2))
                .collect {}
            // Set only after the registration flow completes; an exception there leaves it unset.
            viewModel.loggedIn.value = true
        }
    }
}
