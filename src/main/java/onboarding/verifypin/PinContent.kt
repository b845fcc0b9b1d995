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
 * The PIN step: a new four-digit PIN for the new session, or the returning user's PIN (verify),
 * whose forgot PIN starts the PIN recovery (LoginActionHandler).
 */
@Composable
fun PinContent(flow: LoginFlow, verify: Boolean) {
    val error by flow.error.collectAsState()
    var pin by rememberSaveable { mutableStateOf("") }
    OnboardingSheet(if (verify) R.string.pin_input_prompt else R.string.pin_create_pin_onboarding_title, error) {
        if (!verify) Text(stringResource(R.string.pin_create_pin_onboarding_subtitle))
        OnboardingField(pin, R.string.onboarding_pin_label, KeyboardType.NumberPassword) { pin = it.filter(Char::isDigit).take(4) }
        OnboardingButton(stringResource(R.string.common_continue_all_capital), enabled = pin.length == 4) {
            if (verify) flow.verifyPin(pin) else flow.submitPin(pin)
        }
        if (verify) {
            val actions = remember(flow) { LoginActionHandler(flow) }
            TextButton(onClick = actions::onClose) { Text(stringResource(R.string.security_forgot_pin_button_title)) }
        }
    }
}
