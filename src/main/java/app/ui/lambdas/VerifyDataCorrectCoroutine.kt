package app.ui.lambdas

import kotlinx.coroutines.flow.collect

/**
 * Returns only after collect has returned for the data verification flow.
 */
suspend fun verifyDataCorrectCoroutine(viewModel: UserViewModel): Unit {
    val flow = viewModel.userApi.verifyDataCorrect();
    flow.collect();
}
