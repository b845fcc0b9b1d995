package onboarding.credentials

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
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
import app.webview.CaptchaView
import app.webview.SolutionState
import countdown.CooldownTimer
import countdown.ErrorCountdownTimer
import domain.resource.AuthError
import domain.user.Country
import fi.eventbrokers.sporttipassimobile.R
import onboarding2.LoginFlow

/**
 * The credentials step (EnterCredentialsScreenKt of the first commit): the e-mail address, or the
 * phone number after the chosen country's prefix, sent for a one-time code with the captcha's
 * solution, or "CAPTCHA_NOT_NEEDED" (as in StartRequestCoroutine) when the step asks for none.
 */
@Composable
fun EnterCredentialsContent(flow: LoginFlow, phone: Boolean) {
    val error by flow.error.collectAsState()
    var value by rememberSaveable { mutableStateOf("") }
    val send = stringResource(R.string.onboarding_send_button)
    // A code asked for within the address's cooldown: the seconds left count down under the
    // message, and Send waits for the end (the first commit's errorCountdownSeconds and
    // isCaptchaPending, which refuses a request while the error is the cooldown's).
    val countdown = remember { ErrorCountdownTimer() }
    val seconds by countdown.errorSeconds.collectAsState()
    val cooldownEnd = (error as? AuthError.ApiError2.CooldownPeriodActiveError)?.cooldownEnd
    DisposableEffect(cooldownEnd) {
        val left = cooldownEnd?.let { it.toInstant().toEpochMilli() - System.currentTimeMillis() } ?: 0L
        if (left > 0) countdown.timer = CooldownTimer(left, countdown::onTick, countdown::onFinish).also { it.start() }
        onDispose { countdown.timer?.cancel(); countdown.timer = null }
    }
    val cooldownText: @Composable () -> Unit = { if (seconds > 0) Text(stringResource(R.string.onboarding_cooldown_seconds, seconds)) }
    // A step that asks for a captcha shows its page until solved (each visit of the step a new
    // one: CaptchaHandler.resume); Send waits for the solution, which goes with the request.
    val captchaRequired = flow.captchaRequired
    val captchaState by flow.captcha.state.collectAsState()
    LaunchedEffect(Unit) { flow.captcha.resume() }
    val solution = if (captchaRequired) (captchaState as? SolutionState.Loaded)?.solution else "CAPTCHA_NOT_NEEDED"
    val captchaContent: @Composable () -> Unit = {
        when {
            !captchaRequired -> {}
            captchaState is SolutionState.Loading -> CaptchaView(remember { flow.captcha.configuration })
            captchaState is SolutionState.Failed -> {
                Text(stringResource(R.string.onboarding_captcha_failed))
                TextButton(onClick = { flow.captcha.resume() }) { Text(stringResource(R.string.onboarding_captcha_retry)) }
            }
        }
    }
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
            cooldownText()
            captchaContent()
            OnboardingButton(send, enabled = seconds <= 0 && solution != null) { flow.submitPhoneNumber(prefix, value.trim(), solution!!) }
        }
    } else {
        OnboardingSheet(R.string.onboarding_enter_email_title, error) {
            OnboardingField(value, R.string.onboarding_email_label, KeyboardType.Email) { value = it }
            cooldownText()
            captchaContent()
            OnboardingButton(send, enabled = seconds <= 0 && solution != null) { flow.submitEmail(value.trim(), solution!!) }
        }
    }
}
