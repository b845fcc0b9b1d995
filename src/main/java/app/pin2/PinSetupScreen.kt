package app.pin2

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingField
import app.onboarding.OnboardingSheet
import domain.resource.AuthError
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import onboarding.OnboardingEngine
import onboarding.OnboardingProof
import onboarding.UserSecret
import onboarding2.ScreenView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Sets up a new PIN (the first commit's PinSetupScreen, whose compiled Compose form can't
 * compile): the new PIN is asked, then repeated (PinScreenState, the rule of the first commit's
 * PinSubmitUseCase); a repeat that differs fails with PinsDontMatchError, a matching one verifies
 * the onboarding with the authorization and the PIN, and the listener hears that the PIN is set; a
 * failure stays on the screen.
 */
class PinSetupScreen(
    listener: IxsaLorListener,
    @JvmField val authorization: OnboardingProof,
    @JvmField val enabled: Boolean,
) : ScreenView<IxsaLorListener>(listener), KoinComponent {
    @JvmField
    val listener: IxsaLorListener = listener

    private val engine: OnboardingEngine by inject()

    override fun Content(composer: Composer) = draw(composer) { Page() }

    @Composable
    private fun Page() {
        val scope = rememberCoroutineScope()
        var pin by rememberSaveable { mutableStateOf("") }
        var error by remember { mutableStateOf<AuthError?>(null) }
        var state by remember { mutableStateOf<PinScreenState>(PinScreenState.EnterNewPin(enabled)) }
        // Back while repeating the PIN goes back to entering a new one; the system Back follows the same rule.
        val onBack = { if (state is PinScreenState.RepeatPin) state = PinScreenState.EnterNewPin(enabled) else listener.onCancel() }
        BackHandler(onBack = onBack)
        OnboardingSheet(state.title, error, onBack = onBack) {
            state.iconRes?.let { Text(stringResource(it)) }
            OnboardingField(pin, R.string.onboarding_pin_label, KeyboardType.NumberPassword) { pin = it.filter(Char::isDigit).take(4) }
            OnboardingButton(stringResource(R.string.common_continue_all_capital), enabled = pin.length == 4) {
                val current = state
                error = null
                if (current is PinScreenState.EnterNewPin) {
                    state = PinScreenState.RepeatPin(pin).also { pin = "" }
                    return@OnboardingButton
                }
                if ((current as PinScreenState.RepeatPin).oldPin != pin) {
                    error = AuthError.ApiError2.SecretError.PinsDontMatchError.INSTANCE
                    return@OnboardingButton
                }
                scope.launch {
                    when (val result = engine.authorize(authorization, UserSecret.Pin(pin), null).last()) {
                        is Resource.Success -> listener.onPinSet()
                        is Resource.Error -> error = result.type
                        else -> {}
                    }
                }
            }
        }
    }
}
