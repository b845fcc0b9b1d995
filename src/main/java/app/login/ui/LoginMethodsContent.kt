/*
 * Shows the login method choice. It reads the flow's current error and its offered methods and
 * frames them in an OnboardingSheet whose back goes to the flow's close action. Each method
 * becomes a button that hands that method to flow.selectLoginMethod.
 */
package app.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingSheet
import fi.eventbrokers.sporttipassimobile.R
import onboarding.LoginMethod
import onboarding2.LoginFlow

/**
 * The login method step (SelectLoginMethodScreenKt.Content of the first commit): a button for each
 * method the country offers; "continue with" when bank ID is the only one.
 */
@Composable
fun LoginMethodsContent(flow: LoginFlow) {
    val error by flow.error.collectAsState()
    val methods = flow.loginMethods
    // The "continue with" title is used only when the list is exactly one BANK_ID entry; for
    // example, [BANK_ID, EMAIL_OTP] gets "log in with".
    val title = if (methods == listOf(LoginMethod.BANK_ID)) R.string.onboarding_continue_with else R.string.onboarding_log_in_with
    OnboardingSheet(title, error, onBack = flow.closeAction::onDismiss) {
        methods.forEach { method ->
            val label = when (method) {
                LoginMethod.EMAIL_OTP -> R.string.onboarding_login_method_email
                LoginMethod.PHONE_NUMBER_OTP -> R.string.onboarding_login_method_phone_number
                LoginMethod.BANK_ID -> R.string.onboarding_bank_id_authentication_title
                LoginMethod.EMAIL_OTP_REGISTRATION -> R.string.onboarding_create_account
                // UNKNOWN has no label, so the check below draws no button for it.
                LoginMethod.UNKNOWN -> null
            }
            if (label != null) OnboardingButton(stringResource(label)) { flow.selectLoginMethod(method) }
        }
    }
}
