package app.ui.lambdas

import app.analytics.CoroutineFlowKt

/**
 * Returns only after collectAll has returned for the email verification flow.
 */
suspend fun verifyPersonalEmailCoroutine(viewModel: UserViewModel): Unit {
    val flow = viewModel.userApi.verifyEmployeeEmailAsPersonal();
    CoroutineFlowKt.collectAll(flow);
}
