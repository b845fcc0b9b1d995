package app.ui.lambdas

import kotlinx.coroutines.flow.collect

/**
 * Returns only after collect has returned for the email verification flow.
 */
suspend fun verifyPersonalEmailCoroutine(viewModel: UserViewModel): Unit {
    val flow = viewModel.userApi.verifyEmployeeEmailAsPersonal();
    flow.collect();
}
