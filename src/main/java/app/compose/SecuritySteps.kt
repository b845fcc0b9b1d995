/*
 * Lays out the security flow's information and success steps. ProtectionStep draws a centred
 * column from a ProtectionInfo and wires its buttons. InformationStep and SuccessStep build that
 * model from the entry's variant and supply callbacks that reach SecurityFlowViewModel. actionText
 * picks each action's button label.
 */
package app.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fi.eventbrokers.sporttipassimobile.R

/**
 * A step that explains something and asks to go on: icon, title, text, the main button and, when
 * the step can be dismissed, a close button.
 */
@Composable
fun ProtectionStep(info: ProtectionInfo, onContinue: () -> Unit, onClose: (() -> Unit)?) {
    // Back is intercepted only for dismissible steps. Otherwise this composable leaves back
    // handling to whatever is outside it.
    if (onClose != null) {
        BackHandler { onClose() }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Icon(painterResource(info.icon), contentDescription = null, modifier = Modifier.size(64.dp))
        Spacer(Modifier.height(16.dp))
        Text(stringResource(info.title), fontSize = 22.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(info.description), textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(actionText(info.action)))
        }
        // The back handler and this button share onClose, so a step has either both or neither.
        if (onClose != null) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.security_not_now)) }
        }
    }
}

private fun actionText(action: ProtectionInfo.Action): Int = when (action) {
    ProtectionInfo.Action.CONTINUE -> R.string.security_continue
    ProtectionInfo.Action.CONTINUE_STRONG_AUTH -> R.string.security_continue_strong_auth
    // OK and PROTECTION_ADDED_OK share one label. The when is exhaustive, so adding an Action does
    // not compile until it gets a label.
    ProtectionInfo.Action.OK, ProtectionInfo.Action.PROTECTION_ADDED_OK -> R.string.security_ok
    ProtectionInfo.Action.CONTACT_SUPPORT -> R.string.security_contact_support
}

/** The information step: go on with the remaining steps, or close the flow when allowed. */
@Composable
fun InformationStep(key: SecurityCoordinatorEntryKey.InformationEntry, viewModel: SecurityFlowViewModel) {
    val info = key.variant.toUiModel()
    // Continue goes to a KeepUnprotectedCallback built with the entry's context. Close is offered
    // only when the variant's model is dismissible.
    ProtectionStep(
        info,
        onContinue = KeepUnprotectedCallback(viewModel, key.context)::onContinue,
        onClose = if (info.dismissible) ({ viewModel.close() }) else null,
    )
}

/** The success step: its button finishes the remaining steps (none: the flow succeeds). */
@Composable
fun SuccessStep(key: SecurityCoordinatorEntryKey.SuccessEntry, viewModel: SecurityFlowViewModel) {
    // A success step has no close button and no back handler, because onClose is null.
    ProtectionStep(
        key.variant.toUiModel(),
        onContinue = { viewModel.showNextStep(key.context.stepsLeft, false) },
        onClose = null,
    )
}
