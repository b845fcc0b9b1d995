/*
 * Shows the PIN entry sheet and the flow's current error. The typed PIN holds only digits, at most
 * four of them. Continue hands it to the flow's verifyPin, and forgot PIN calls onClose on a
 * LoginActionHandler built over the same flow.
 */
package onboarding.verifypin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingField
import app.onboarding.OnboardingSheet
import fi.eventbrokers.sporttipassimobile.R
import onboarding2.LoginActionHandler
import onboarding2.LoginFlow

/**
 * The returning user's PIN step, whose forgot PIN starts the PIN recovery (LoginActionHandler); a
 * new user's PIN is set on PinSetupScreen.
 */
@Composable
fun PinContent(flow: LoginFlow) {
    val error by flow.error.collectAsState()
    var pin by rememberSaveable { mutableStateOf("") }
    OnboardingSheet(R.string.pin_input_prompt, error) {
        // Non-digits are dropped before the cut to four, so pasting "12a345" leaves "1234".
        OnboardingField(pin, R.string.onboarding_pin_label, KeyboardType.NumberPassword) { pin = it.filter(Char::isDigit).take(4) }
        OnboardingButton(stringResource(R.string.common_continue_all_capital), enabled = pin.length == 4) {
            flow.verifyPin(pin)
        }
        // Keyed on flow, so recomposition reuses one handler until the flow itself changes.
        val actions = remember(flow) { LoginActionHandler(flow) }
        TextButton(onClick = actions::onClose) { Text(stringResource(R.string.security_forgot_pin_button_title)) }
    }
}
