package onboarding.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingField
import app.onboarding.OnboardingSheet
import fi.eventbrokers.sporttipassimobile.R
import onboarding2.LoginFlow

/**
 * The one-time code step: the code sent to the address or number, checked by the server. A code
 * the welcome sent comes with its config, whose handler goes on once the code is accepted.
 */
@Composable
fun OtpContent(flow: LoginFlow, config: OtpScreenConfig? = null) {
    val error by flow.error.collectAsState()
    var code by rememberSaveable { mutableStateOf("") }
    OnboardingSheet(R.string.onboarding_otp_title, error) {
        OnboardingField(code, R.string.onboarding_otp_label, KeyboardType.NumberPassword) { code = it }
        OnboardingButton(stringResource(R.string.common_continue_all_capital), enabled = code.isNotBlank()) { flow.submitOtp(code.trim(), config) }
    }
}
