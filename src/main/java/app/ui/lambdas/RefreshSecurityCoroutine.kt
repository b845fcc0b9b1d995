/*
 * Syncs stored secrets through the use case and, for each emitted resource, mirrors whether the
 * PIN is enabled into the view model's isUpdating flag.
 */
package app.ui.lambdas

import app.biometric.SecretsStatus
import app.security.SecretsResult
import domain.resource.Resource
import app.security.SyncSecretsUseCase

suspend fun refreshSecurityCoroutine(viewModel: DiscoveryNotificationViewModel): Unit {
    val userSettings = viewModel.syncSecretsUseCase;
    val parameters = SyncSecretsUseCase.Parameters(Unit);
    val flow = userSettings.execute(parameters);
    flow.collect { resource ->
        val pinStatus = (resource as Resource<SecretsResult>).data;
        // Resources whose data is null are skipped, which leaves the flag as it was.
        if (pinStatus != null) {
            val isSaving = viewModel.isUpdating;
            val isPinEnabled = (pinStatus.pinStatus != SecretsStatus.PinStatus.DISABLED);
            isSaving.value = isPinEnabled;
        }
    }
}
