package app.ui.lambdas

import benefits.ShowAllBenefits

suspend fun refreshShowAllBenefitsCoroutine(viewModel: SettingsViewModel): Unit {
    // Requests the list by queueing LIST rather than fetching it here.
    viewModel.pendingActions.emit(ShowAllBenefits.Action.LIST);
}
