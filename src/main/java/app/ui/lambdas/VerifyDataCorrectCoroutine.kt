package app.ui.lambdas

import app.analytics.CoroutineFlowKt

/**
 * Returns only after collectAll has returned for the data verification flow.
 */
suspend fun verifyDataCorrectCoroutine(viewModel: UserViewModel): Unit {
    val flow = viewModel.userApi.verifyDataCorrect();
    CoroutineFlowKt.collectAll(flow);
}
