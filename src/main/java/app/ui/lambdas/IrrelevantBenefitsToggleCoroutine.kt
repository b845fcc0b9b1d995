/*
 * Maps the toggle state to a TURN_ON or TURN_OFF change and emits it into the view model's
 * settings-change stream.
 */
package app.ui.lambdas

import discovery.DiscoverySettingsRepository

suspend fun irrelevantBenefitsToggleCoroutine(viewModel: DiscoveryNotificationViewModel, enabled: Boolean): Unit {
    val pendingActions = viewModel.discoverySettingsChanges;
    val pendingAction = if ((enabled == false)) DiscoverySettingsRepository.Change.TURN_OFF else DiscoverySettingsRepository.Change.TURN_ON;
    pendingActions.emit(pendingAction);
}
