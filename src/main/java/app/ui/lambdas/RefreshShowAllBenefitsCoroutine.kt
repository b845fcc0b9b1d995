/*
 * Emits a LIST change into the view model's settings-change stream.
 */
package app.ui.lambdas

import discovery.DiscoverySettingsRepository

suspend fun refreshShowAllBenefitsCoroutine(viewModel: DiscoveryNotificationViewModel): Unit {
    viewModel.discoverySettingsChanges.emit(DiscoverySettingsRepository.Change.LIST);
}
