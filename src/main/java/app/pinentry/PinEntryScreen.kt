/*
 * Draws the PIN entry step from PinEntryState, PinEntryViewState and the typed PinEntryInputState,
 * and sends every keypad press to onKeyEvent. The screen keeps no state of its own. The dots
 * reflect only the length of the input. The slot below them shows a progress indicator while
 * loading, else the input's error, else the ErrorMessage. The back, skip and forgot buttons each
 * call their own callback.
 */
package app.pinentry

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backbutton.PinEntryState
import app.backbutton.PinEntryViewState
import app.backbutton.PinStateAction
import app.keypad.PinKey
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/**
 * This is the number of dots drawn; an input longer than this still fills only these four.
 */
private const val PIN_LENGTH = 4

/**
 * The PIN entry screen: back action, title and text, the four PIN places, the inline error (or the
 * message), the keypad, and the skip and "forgot PIN" buttons where the step has them.
 */
@Composable
internal fun PinEntryScreen(
    unmarkedState: PinEntryState,
    onKeyEvent: (PinKey) -> Unit,
    viewState: PinEntryViewState?,
    input: PinEntryInputState,
    error: ErrorMessage?,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    onForgot: () -> Unit,
) {
    // One colour from the state tints the text, dots, keys and icon alike.
    val color = unmarkedState.contentColor
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // With no action the Row stays empty and no back button is shown.
            if (viewState?.action != null) {
                TextButton(onClick = onBack) {
                    // CLOSE shows a cross and any other action an arrow; both call onBack.
                    Text(if (viewState.action == PinStateAction.CLOSE) "✕" else "←", color = color)
                }
            }
        }
        // Without a view state only the dots, the error slot and the keypad are drawn.
        if (viewState != null) {
            Text(stringResource(viewState.title), color = color, fontSize = 20.sp, textAlign = TextAlign.Center)
            // The step's second line (the state's iconRes holds its text).
            viewState.iconRes?.let {
                Text(stringResource(it), color = color, textAlign = TextAlign.Center)
            }
        }
        Spacer(Modifier.height(24.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            repeat(PIN_LENGTH) { index ->
                val filled = index < input.input.length
                Box(
                    modifier = Modifier.size(16.dp)
                        .border(2.dp, color, CircleShape)
                        .background(if (filled) color else Color.Transparent, CircleShape)
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // The input's own error resource wins; otherwise the ErrorMessage's message is used, or
        // its description resource when message is null.
        val errorText = input.error?.let { stringResource(it) } ?: error?.let { it.message ?: stringResource(it.description) }
        // The fixed 48 dp height keeps the keypad in place as the indicator or error appears and
        // disappears.
        Box(modifier = Modifier.height(48.dp), contentAlignment = Alignment.Center) {
            when {
                // Loading hides any error, and the indicator is drawn as a fixed three-quarter arc
                // because it is given a constant progress.
                input.isLoading -> CircularProgressIndicator(progress = { 0.75f }, color = color, modifier = Modifier.size(24.dp))
                errorText != null -> Text(errorText, color = Color(0xFFD32F2F), textAlign = TextAlign.Center)
            }
        }
        Spacer(Modifier.height(16.dp))
        // Four rows of three keys. The bottom-left key is Biometric only when biometry is
        // available; otherwise it is an empty cell that keeps 0 centred.
        val rows = listOf(
            listOf(PinKey.Digit(1), PinKey.Digit(2), PinKey.Digit(3)),
            listOf(PinKey.Digit(4), PinKey.Digit(5), PinKey.Digit(6)),
            listOf(PinKey.Digit(7), PinKey.Digit(8), PinKey.Digit(9)),
            listOf(if (input.isBiometryAvailable) PinKey.Biometric else PinKey.Empty, PinKey.Digit(0), PinKey.Delete),
        )
        rows.forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                // Each key passes itself to onKeyEvent, so the caller decides what a digit, delete
                // or biometric press does.
                row.forEach { key -> KeypadKey(key, color, onKeyEvent) }
            }
            Spacer(Modifier.height(12.dp))
        }
        // isEnabled: the step can be skipped.
        if (viewState?.isEnabled == true) {
            TextButton(onClick = onSubmit) { Text(stringResource(R.string.security_continue), color = color) }
        }
        // isVisible: the step offers "forgot PIN" (entering the current PIN).
        if (viewState?.isVisible == true) {
            TextButton(onClick = onForgot) { Text(stringResource(R.string.security_forgot_pin_button_title), color = color) }
        }
    }
}

/**
 * Draws one 64 dp keypad cell. Delete and Biometric get spoken labels because their glyphs carry
 * no text. Empty is a blank, unclickable cell of the same size.
 */
@Composable
private fun KeypadKey(key: PinKey, color: Color, onKeyEvent: (PinKey) -> Unit) {
    val modifier = Modifier.size(64.dp)
    when (key) {
        is PinKey.Digit -> Box(modifier.clickable { onKeyEvent(key) }, contentAlignment = Alignment.Center) {
            Text(key.value.toString(), color = color, fontSize = 28.sp)
        }
        PinKey.Delete -> {
            // The label is read here because stringResource can only be called during composition,
            // not inside the semantics block.
            val label = stringResource(R.string.pin_keypad_delete)
            Box(modifier.semantics { contentDescription = label }.clickable { onKeyEvent(key) }, contentAlignment = Alignment.Center) {
                Text("⌫", color = color, fontSize = 24.sp)
            }
        }
        PinKey.Biometric -> {
            val label = stringResource(R.string.pin_keypad_biometrics)
            Box(modifier.semantics { contentDescription = label }.clickable { onKeyEvent(key) }, contentAlignment = Alignment.Center) {
                Icon(painterResource(R.drawable.ic_fingerprint), contentDescription = null, tint = color)
            }
        }
        PinKey.Empty -> Box(modifier)
    }
}
