/*
 * Builds the common layout of an onboarding step and its parts. OnboardingSheet puts an optional
 * back button, the title, the message that errorMessage picks for the current failure, and then
 * the step's content into one padded column. OnboardingButton and OnboardingField give steps a
 * full-width button and a single-line input. Steps pass their error state in, so the message shows
 * while the error is non-null and goes away once it is cleared.
 */
package app.onboarding

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import domain.resource.AuthError
import fi.eventbrokers.sporttipassimobile.R

/**
 * The frame of an onboarding step (OnboardingSheetKt.showBottomSheetWithBack of the first commit):
 * the step's back (where the step has one), its title, the message of the last failure, then the
 * step's content.
 */
@Composable
fun OnboardingSheet(@StringRes title: Int, error: AuthError?, onBack: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    MaterialTheme {
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Only steps that pass onBack get a back control.
            if (onBack != null) TextButton(onClick = onBack) { Text(stringResource(R.string.common_back)) }
            Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
            if (error != null) {
                Text(stringResource(errorMessage(error)), color = Color(0xFFB00020))
            }
            // The caller's content runs inside the same Column, so its items also get the 16 dp
            // spacing.
            content()
        }
    }
}

/** The message shown for a failure of an onboarding step. */
@StringRes
fun errorMessage(error: AuthError): Int = when {
    // Branches are tried in order, so a code of "INVALID_CODE" or "INVALID_SECRET" is matched
    // before the PIN-specific type checks below can apply.
    error is AuthError.ApiError2.InvalidEmailError -> R.string.onboarding_error_invalid_email
    error is AuthError.ApiError2.InvalidPhoneNumberError -> R.string.onboarding_error_invalid_phone_number
    error is AuthError.ApiError2.AccountBlockedError -> R.string.onboarding_account_blocked_title
    error is AuthError.ApiError2.CooldownPeriodActiveError -> R.string.onboarding_error_cooldown
    error.code == "INVALID_CODE" -> R.string.onboarding_error_invalid_code
    error.code == "INVALID_SECRET" -> R.string.pin_validation_error_message
    error is AuthError.ApiError2.SecretError.PinsDontMatchError -> R.string.pins_do_not_match
    // The remaining attempts pick the message: 0 gives the logging-out text, 1 and 2 give the
    // remaining-tries texts, and any other count, such as 3, falls back to the validation message.
    error is AuthError.ApiError2.SecretError.ChallengeFailedError -> when (error.attempts) {
        0 -> R.string.pin_logging_out_message
        1 -> R.string.pin_remaining_try_message
        2 -> R.string.pin_remaining_tries_message
        else -> R.string.pin_validation_error_message
    }
    else -> R.string.onboarding_error_generic
}

/** The step's main button. */
@Composable
fun OnboardingButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text(text) }
}

/** A labelled input of a step. */
@Composable
fun OnboardingField(value: String, @StringRes label: Int, keyboardType: KeyboardType = KeyboardType.Text, onValueChange: (String) -> Unit) {
    // keyboardType only chooses which keyboard is shown; it does not filter what is typed.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth(),
    )
}
