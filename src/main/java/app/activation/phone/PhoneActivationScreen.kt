/*
 * Shows the shared activation form for a phone number with a phone keyboard and puts the state's
 * country prefix in the form's trailing slot. Submitting passes the entered text together with
 * that same prefix to activate.
 */
package app.activation.phone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import activation.ActivationFormComposables
import app.activation.PhoneActivationUiState
import country.CountryCode
import fi.eventbrokers.sporttipassimobile.R

/** Linking by phone number: the number is sent with the country's prefix (the user's country). */
@Composable
fun PhoneActivationScreen(state: PhoneActivationUiState, activate: (String, CountryCode?) -> Unit) {
    ActivationFormComposables.ActivationForm(
        state,
        R.string.onboarding_login_method_phone_number,
        KeyboardType.Phone,
        { activate(it, state.countryPhonePrefix) },
    ) {
        // The visible prefix and the one sent come from the same state field, so they always
        // match.
        Text(stringResource(state.countryPhonePrefix.prefixRes))
    }
}
