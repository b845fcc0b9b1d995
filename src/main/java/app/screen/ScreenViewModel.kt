package app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ProtectionInfo
import app.compose.ProtectionStep
import errors.ErrorMessage
import kotlinx.coroutines.flow.Flow
import onboarding2.ScreenView

/**
 * An information screen of a flow (the first commit's holder, whose compiled Compose form can't
 * compile, rendered the information entry over a plain view model): the page's icon, title, text
 * and main button, with the flow's last failure under them. The button confirms, back (where the
 * page may be left) goes back, both through the screen's contract.
 */
class ScreenViewModel(
    screenContract: ScreenContract,
    @JvmField val screenConfiguration: ProtectionInfo,
    @JvmField val dependencies: Flow<ErrorMessage?>,
) : ScreenView<ScreenContract>(screenContract) {

    override fun Content(composer: Composer) = draw(composer) { Page() }

    @Composable
    private fun Page() {
        val error by dependencies.collectAsState(null)
        LaunchedEffect(this) { actions.onStart() }
        Box {
            ProtectionStep(
                screenConfiguration,
                onContinue = actions::onConfirm,
                onClose = if (screenConfiguration.dismissible) actions::onBack else null,
            )
            error?.let { Text(it.message ?: stringResource(it.description), Modifier.align(Alignment.BottomCenter).padding(24.dp)) }
        }
    }
}
