/*
 * Builds the security settings page from SecurityViewModel.state: a header with back, the toast of
 * the latest security event, the master switch row, an optional biometrics toggle and the PIN
 * buttons. Taps go to the view model through method references, and new state comes back through
 * collectAsState. SecurityResultHost is public and takes any SecurityDelegate, so other screens
 * can show the same toasts. It listens to the delegate's LiveData only while it is in composition.
 */
package app.security2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.biometric.isOnOrOptional
import fi.eventbrokers.sporttipassimobile.R
import java.util.Locale

/**
 * The security settings screen (written from the decompiled SecurityScreenKt, SecurityComposables,
 * MasterSwitchKt and SecurityToastContent): title with back, the result toast of the latest
 * security event, the master switch row with the biometrics row under it, and the change- and
 * forgot-PIN buttons once a PIN is set. The view model is the one of the current owner.
 */
@Composable
fun SecurityScreen(viewModel: SecurityViewModel = viewModel()) {
    // collectAsState recomposes the page on each state change; data holds the flags that decide
    // which rows below appear.
    val uiState by viewModel.state.collectAsState()
    val data = uiState.data
    Column(Modifier.fillMaxSize().background(Color(0xFFF1F3F5)).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = viewModel::goBack) { Text("←") }
            Text(stringResource(R.string.security_title), fontSize = 20.sp)
        }
        SecurityResultHost(viewModel)
        // The master row's look and clickability come entirely from masterSwitchUi. A tap calls
        // onMasterSwitchUpdate with no argument, so the view model decides the new value.
        MasterSwitch(uiState.masterSwitchUi, viewModel::onMasterSwitchUpdate)
        // The biometrics row shows where the device has biometrics and a PIN is set.
        if (data.biometricsVisible) {
            // The label is uppercased with Locale.ROOT, so the result does not depend on the
            // device language's casing rules.
            val label = stringResource(R.string.security_unlock_with_biometrics).uppercase(Locale.ROOT)
            // toggleable makes the whole row the touch target and marks it as a switch. The Switch
            // gets a null onCheckedChange, so it only displays biometricsEnabled and takes no taps
            // of its own.
            Row(
                Modifier.fillMaxWidth().toggleable(data.biometricsEnabled, role = Role.Switch) { viewModel.onChildSwitchUpdate() }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(R.drawable.ic_fingerprint), contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text(label, Modifier.weight(1f))
                Switch(checked = data.biometricsEnabled, onCheckedChange = null)
            }
        }
        // Both PIN buttons share this single isOnOrOptional check on pinStatus; neither shows
        // otherwise.
        if (data.pinStatus.isOnOrOptional()) {
            IconTextButton(R.drawable.ic_shield_lock, R.string.security_change_pin_button_title, viewModel::onChangePinClick)
            IconTextButton(R.drawable.ic_question_mark_outline, R.string.security_forgot_pin_button_title, viewModel::onForgotPinClick)
        }
    }
}

/** The master switch row: icon, title and subtitle; a chevron and a click where it leads on. */
@Composable
private fun MasterSwitch(state: MasterSwitchUiState, onClick: () -> Unit) {
    // titleIsUppercase decides whether the title is uppercased, again with Locale.ROOT.
    val title = stringResource(state.titleResId).let { if (state.titleIsUppercase) it.uppercase(Locale.ROOT) else it }
    // Without isClickable the row gets a plain Modifier, so it takes no clicks at all.
    val modifier = if (state.isClickable) Modifier.clickable(onClick = onClick) else Modifier
    Row(modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(state.iconDrawable), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(stringResource(state.subtitleResId), fontSize = 12.sp)
        }
        // The chevron follows its own flag, controlIndicator, which is separate from isClickable.
        if (state.controlIndicator) {
            Icon(painterResource(R.drawable.ic_chevron_up_rotated), contentDescription = null)
        }
    }
}

/**
 * A full-width clickable row of icon and text that runs onClick; icon and text are passed as
 * resource ids.
 */
@Composable
private fun IconTextButton(icon: Int, text: Int, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(text))
    }
}

/** The toast of the delegate's latest event: its caption, colour and icon; nothing for other events. */
@Composable
fun SecurityResultHost(delegate: SecurityDelegate) {
    // produceState bridges the delegate's LiveData into Compose. It starts at null and registers
    // with observeForever, which needs no lifecycle owner. awaitDispose removes the observer when
    // the host leaves composition or the delegate changes.
    val event by produceState<SecurityEvent?>(null, delegate) {
        val live = delegate.observeState()
        val observer = Observer<SecurityEvent?> { value = it }
        live.observeForever(observer)
        awaitDispose { live.removeObserver(observer) }
    }
    // Known events are matched against their single instances. An error uses its own title, or the
    // generic loading error title when it has none. Any other event, null included, returns before
    // anything is drawn.
    val caption = when (val shown = event) {
        SecurityEvent.PinChangedEvent.instance, SecurityEvent.PinUpdatedEvent.instance -> stringResource(R.string.pin_succesful_toast_pin_updated)
        SecurityEvent.ProtectionAddedPinEvent.instance -> stringResource(R.string.pin_successful_setup_toast_title)
        SecurityEvent.DalmeRiaCompletedEvent.instance -> stringResource(R.string.strong_auth_completed_toast_title)
        is SecurityEvent.ErrorEvent -> stringResource(shown.errorDescription.title ?: R.string.common_loading_error_title)
        else -> return
    }
    // This one flag picks both the background colour and the icon: the alert triangle for errors,
    // the check mark otherwise.
    val error = event is SecurityEvent.ErrorEvent
    val color = if (error) Color(0xFFB00020) else Color(0xFF2E7D32)
    Row(Modifier.fillMaxWidth().background(color).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(if (error) R.drawable.ic_alert_triangle else R.drawable.ic_checkmark_circle), contentDescription = null, tint = Color.White)
        Spacer(Modifier.size(8.dp))
        Column {
            // The caption always comes first; for an error, its description follows underneath.
            Text(caption, color = Color.White)
            // An error's own message follows its caption.
            (event as? SecurityEvent.ErrorEvent)?.let { Text(stringResource(it.errorDescription.description), color = Color.White) }
        }
    }
}
