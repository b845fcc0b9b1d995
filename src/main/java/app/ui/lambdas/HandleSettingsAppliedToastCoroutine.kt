/*
 * Gets the settings-applied flow from the notification use case and passes it to collectAll.
 */
package app.ui.lambdas

import app.analytics.CoroutineFlowKt

suspend fun handleSettingsAppliedToastCoroutine(viewModel: SettingsViewModel): Unit {
    val flow = viewModel.notificationUseCase.handleSettingsApplied();
    CoroutineFlowKt.collectAll(flow);
}
