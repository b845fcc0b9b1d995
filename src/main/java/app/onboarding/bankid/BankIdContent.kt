package app.onboarding.bankid

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingSheet
import domain.resource.AuthError
import fi.eventbrokers.sporttipassimobile.R
import onboarding2.LoginFlow

/**
 * The bank ID step (BankIdScreen of the first commit): the order is made when the step opens, the
 * bank ID app is opened with its link, and the order is checked when the user comes back.
 */
@Composable
fun BankIdContent(flow: LoginFlow) {
    val error by flow.error.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(flow) { if (flow.bankIdDeepLink == null) flow.startBankId() }
    OnboardingSheet(R.string.onboarding_bank_id_authentication_title, error) {
        Text(stringResource(R.string.onboarding_bank_id_authentication_loading_subtitle))
        OnboardingButton(stringResource(R.string.onboarding_open_bank_id)) {
            val opened = flow.bankIdDeepLink?.let { link ->
                runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }.isSuccess
            } ?: true
            if (opened) flow.checkBankId() else flow.showError(AuthError.AppUnknownError.INSTANCE)
        }
    }
}
