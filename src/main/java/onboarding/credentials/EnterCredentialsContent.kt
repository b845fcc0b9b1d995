package onboarding.credentials

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingField
import app.onboarding.OnboardingSheet
import domain.user.Country
import fi.eventbrokers.sporttipassimobile.R
import onboarding2.LoginFlow

/**
 * The credentials step (EnterCredentialsScreenKt of the first commit): the e-mail address, or the
 * phone number after the chosen country's prefix, sent for a one-time code. No captcha is asked
 * for here, so its solution is "CAPTCHA_NOT_NEEDED" as in StartRequestCoroutine.
 */
@Composable
fun EnterCredentialsContent(flow: LoginFlow, phone: Boolean) {
    val error by flow.error.collectAsState()
    var value by rememberSaveable { mutableStateOf("") }
    val send = stringResource(R.string.onboarding_send_button)
    if (phone) {
        val prefix = stringResource(
            when (flow.country) {
                Country.SWEDEN -> R.string.country_sweden_prefix
                Country.ESTONIA -> R.string.country_estonia_prefix
                else -> R.string.country_finland_prefix
            }
        )
        OnboardingSheet(R.string.onboarding_enter_phone_number_title, error) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(prefix)
                OnboardingField(value, R.string.onboarding_phone_number_label, KeyboardType.Phone) { value = it }
            }
            OnboardingButton(send) { flow.submitPhoneNumber(prefix, value.trim(), "CAPTCHA_NOT_NEEDED") }
        }
    } else {
        OnboardingSheet(R.string.onboarding_enter_email_title, error) {
            OnboardingField(value, R.string.onboarding_email_label, KeyboardType.Email) { value = it }
            OnboardingButton(send) { flow.submitEmail(value.trim(), "CAPTCHA_NOT_NEEDED") }
        }
    }
}
