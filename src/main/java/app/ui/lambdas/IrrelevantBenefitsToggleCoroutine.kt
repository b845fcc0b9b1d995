package app.ui.lambdas

import benefits.ShowAllBenefits

/**
 * Queues the toggle as a pending action instead of applying it here.
 */
suspend fun irrelevantBenefitsToggleCoroutine(viewModel: SettingsViewModel, enabled: Boolean): Unit {
    val pendingActions = viewModel.pendingActions;
    val pendingAction = if ((enabled == false)) ShowAllBenefits.Action.TURN_OFF else ShowAllBenefits.Action.TURN_ON;
    pendingActions.emit(pendingAction);
}
