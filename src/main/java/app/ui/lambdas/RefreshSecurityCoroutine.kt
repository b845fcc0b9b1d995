package app.ui.lambdas

import app.biometric.PinSetting
import app.security.SyncSecretsUseCase

suspend fun refreshSecurityCoroutine(viewModel: SettingsViewModel): Unit {
    val userSettings = viewModel.userSettings;
    val parameters = SyncSecretsUseCase.Parameters(request = Unit);
    val flow = userSettings.execute(params = parameters);
    flow.collect { resource ->
        val pinStatus = resource.data;
        // Emissions with null data leave isSaving unchanged; any status but DISABLED counts as
        // enabled.
        if (pinStatus != null) {
            val isSaving = viewModel.isSaving;
            val isPinEnabled = (pinStatus.getPinStatus() != PinSetting.Status.DISABLED);
            isSaving.value = isPinEnabled;
        }
    }
}
